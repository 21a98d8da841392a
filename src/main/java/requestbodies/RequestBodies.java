package requestbodies;

public class RequestBodies {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static void setBody(app.api.ApiRequest request, okhttp3.FormBody body) {
        request.setHttpClient(body);
    }
}
