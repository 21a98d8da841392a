package http;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The answer to an HttpClient call: its body, closed when done.
 */
public class Holder implements Closeable {
    final Response response;

    Holder(Response response) {
        this.response = response;
    }

    public ResponseBody body() {
        return response.body();
    }

    @Override
    public void close() {
        response.close();
    }
}
