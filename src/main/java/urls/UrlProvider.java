package urls;

import app.api.ApiEndpoints;

public class UrlProvider {

    /** Endpoint of the genre list. */
    public static String baseUrl() {
        return ApiEndpoints.posterByFilters;
    }
}
