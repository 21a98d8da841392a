package app.posters;

import app.api.ApiRequest;
import okhttp3.RequestBody;

public class RequestBodies {
    public static void attach(ApiRequest request, RequestBody body) {
        request.setBody(body);
    }

    /** Gate (callers test > 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }
}
