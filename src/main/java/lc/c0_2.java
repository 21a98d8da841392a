package lc;

/** okhttp3.Request under its shrunk name; a_2 is its Builder (c = header, l = url, f = post, a = build). */
public class c0_2 {
    final okhttp3.Request request;

    c0_2(okhttp3.Request request) {
        this.request = request;
    }

    public static class a_2 {
        final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public a_2 c(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public a_2 l(String url) {
            builder.url(url);
            return this;
        }

        public a_2 f(okhttp3.RequestBody body) {
            builder.post(body);
            return this;
        }

        public c0_2 a() {
            return new c0_2(builder.build());
        }
    }
}
