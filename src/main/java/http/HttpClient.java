package http;

import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * The client Splash sends its requests with: newCall(request).execute(), handed on to OkHttp.
 */
public class HttpClient {
    final OkHttpClient client = new OkHttpClient();

    public Call newCall(HttpRequest request) {
        return new Call(client.newCall(request.request));
    }

    public static class Call {
        final okhttp3.Call call;

        Call(okhttp3.Call call) {
            this.call = call;
        }

        public Holder execute() throws IOException {
            return new Holder(call.execute());
        }
    }
}
