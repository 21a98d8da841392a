package rd;

import app.api.ApiRequest;
import app.api.ResultCallback;

public class RequestHelper {
    /** The answer of the request goes to the callback. */
    public static void enqueue(ApiRequest request, ResultCallback callback) {
        request.setCallback(callback);
    }
}
