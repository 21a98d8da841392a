package request;

import app.api.ApiRequest;
import app.api.ResultCallback;

public class RequestHelper {

    /** The answer of the request goes to the callback. */
    public static void enqueue(Object request, Object callback) {
        ((ApiRequest) request).setCallback((ResultCallback) callback);
    }
}
