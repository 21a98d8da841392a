package app.callbacks;

import app.api.ApiRequest;
import app.api.ResultCallback;

public class CallbackHelper {
    /** The answer of the request goes to the callback. */
    public static void enqueue(ApiRequest request, ResultCallback callback) {
        request.setCallback(callback);
    }
}
