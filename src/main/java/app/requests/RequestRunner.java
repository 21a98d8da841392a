/*
 * Runs the given ApiRequest; any IOException it throws passes up to the caller.
 */
package app.requests;

import app.api.ApiRequest;

import java.io.IOException;

public class RequestRunner {
    /** Sends the request. */
    public static void prepare(ApiRequest request) throws IOException {
        request.execute();
    }
}
