/*
 * Attaches a result callback to an API request; it does not send the request.
 */
package dispatch;

import app.api.ApiRequest;
import app.api.ResultCallback;

public class JsonResponseHolder {
    public static void request(ApiRequest request, ResultCallback callback) {
        request.setCallback(callback);
    }
}
