/*
 * Attaches the callback to the request by calling setCallback, and does nothing more.
 */
package app.execution;

import app.api.ApiRequest;
import app.api.ResultCallback;

public class ApiExecutor {
    public static void send(ApiRequest request, ResultCallback callback) {
        request.setCallback(callback);
    }
}
