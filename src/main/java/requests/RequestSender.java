/*
 * Passes the callback to the request's setCallback and does nothing more.
 */
package requests;

import app.api.ApiRequest;
import app.api.ResultCallback;

public class RequestSender {
    public static void send(ApiRequest request, ResultCallback callback) {
        request.setCallback(callback);
    }
}
