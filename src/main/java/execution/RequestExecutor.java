package execution;

import java.io.IOException;

import http.HttpClient;
import http.Holder;

public class RequestExecutor {

    public static Holder execute(HttpClient.Call call) throws IOException {
        return call.execute();
    }

    /** The answer of the request goes to the callback. */
    public static void execute(Object request, Object callback) {
        ((app.api.ApiRequest) request).setCallback((app.api.ResultCallback) callback);
    }
}
