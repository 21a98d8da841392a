package app.posters;

import app.api.ApiRequest;
import lc.d0_2;

public class ApiExecutorB {
    public static void attach(ApiRequest request, d0_2 body) {
        request.setBody(body);
    }
}
