/*
 * Runs an API request's execute and passes any IOException on to the caller.
 */
package e;

import app.api.ApiRequest;

import java.io.IOException;

public class ThemeChecks {
    /** Sends the request. */
    public static void show(ApiRequest request) throws IOException {
        request.execute();
    }
}
