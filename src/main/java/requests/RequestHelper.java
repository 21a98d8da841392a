package requests;

import app.api.ResultCallback;
import app.api.ApiRequest;
public class RequestHelper {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int check() {
        return -1;
    }

    public static void send(ApiRequest request, ResultCallback callback) {
        request.setCallback(callback);
    }

    /** The answer of the request goes to the callback. */
    public static void execute(app.api.ApiRequest request, app.api.ResultCallback callback) {
        request.setCallback(callback);
    }
}
