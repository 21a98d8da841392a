package app.posters;

import app.api.ApiRequest;
import lc.d0_2;

public class RequestBodies {
    public static void attach(ApiRequest request, d0_2 body) {
        request.setBody(body);
    }

    /** Gate (callers test > 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }
}
