/*
 * Wraps RequestCreator.create(str); the GET and HEAD variants set that method on the new request
 * before returning it.
 */
package app.util2;

import app.http.Request;
import app.http.RequestCreator;

public class RequestFactory {
    public static Request newRequest(String str) {
        return RequestCreator.create(str);
    }

    public static Request newGetRequest(String str) {
        return newRequest(str).method(Request.Method.GET);
    }

    public static Request newHeadRequest(String str) {
        return newRequest(str).method(Request.Method.HEAD);
    }
}
