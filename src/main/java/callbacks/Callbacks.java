/*
 * Registers a result callback on an API request through the request's setCallback.
 */
package callbacks;

import app.api.ApiRequest;
import app.api.ResultCallback;

public class Callbacks {
    public static void setCallback(ApiRequest request, ResultCallback callback) {
        request.setCallback(callback);
    }
}
