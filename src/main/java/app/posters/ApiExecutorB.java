/*
 * Passes body to request.setBody; no other state of the request is changed here.
 */
package app.posters;

import app.api.ApiRequest;
import okhttp3.RequestBody;

public class ApiExecutorB {
    public static void attach(ApiRequest request, RequestBody body) {
        request.setBody(body);
    }
}
