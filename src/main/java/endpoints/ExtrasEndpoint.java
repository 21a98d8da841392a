package endpoints;

import app.api.ApiEndpoints;

public class ExtrasEndpoint {

    /** Endpoint of the series filter choices. */
    public static String value() {
        return ApiEndpoints.serieFilters;
    }
}
