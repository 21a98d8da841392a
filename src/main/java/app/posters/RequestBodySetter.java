package app.posters;

import app.api.ApiRequest;
import lc.d0_2;

public class RequestBodySetter {
    public static void setBody(ApiRequest request, d0_2 body) {
        request.setBody(body);
    }
}
