package network;

import app.api.ApiEndpoints;

public class RequestFactory {

    /** Endpoint of the actors list. */
    public static String client() {
        return ApiEndpoints.allActors;
    }
}
