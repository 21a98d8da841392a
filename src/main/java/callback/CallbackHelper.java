/*
 * Registers a result callback on an API request through the request's setCallback.
 */
package callback;

import app.api.ApiRequest;
import app.api.ResultCallback;

public class CallbackHelper {
    public static void enqueue(ApiRequest request, ResultCallback callback) {
        request.setCallback(callback);
    }
}
