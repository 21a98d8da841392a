/*
 * Passes an OkHttp request body to the API request's setBody.
 */
package fragment;

import app.api.ApiRequest;
import okhttp3.RequestBody;

public class RequestBodyHelper {
    public static void setBody(ApiRequest request, RequestBody body) {
        request.setBody(body);
    }
}
