/*
 * Hands a request body to an ApiRequest through one static call.
 */
package app.posters;

import app.api.ApiRequest;
import okhttp3.RequestBody;

public class RequestBodySetter {
    public static void setBody(ApiRequest request, RequestBody body) {
        request.setBody(body);
    }
}
