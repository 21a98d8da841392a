package text.decode.ui;

import app.api.ApiEndpoints;

public class RequestHeaders {

    /** Endpoint of the title search. */
    public static String getUserAgent() {
        return ApiEndpoints.search;
    }
}
