package calls;

import app.api.ApiRequest;
import app.api.ResultCallback;

public class CallRunner {
    /** The answer of the request goes to the callback. */
    public static void run(ApiRequest request, ResultCallback callback) {
        request.setCallback(callback);
    }
}
