/*
 * Asks the HTTP client for a new call that will carry the request.
 */
package calls;

import http.HttpClient;
import http.HttpRequest;

public class CallFactory {

    public static HttpClient.Call newCall(HttpClient client, HttpRequest request) {
        return client.newCall(request);
    }
}
