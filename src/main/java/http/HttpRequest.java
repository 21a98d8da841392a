/*
 * Wraps OkHttp's Request and Request.Builder so requests are built through this package;
 * HttpClient.newCall reads the wrapped request back out.
 */
package http;

/**
 * A request built like OkHttp's: new HttpRequest.Builder().header(..).url(..).build().
 */
public class HttpRequest {
    /**
     * Package-private, so code outside this package cannot reach the OkHttp request.
     */
    final okhttp3.Request request;

    HttpRequest(okhttp3.Request request) {
        this.request = request;
    }

    public static class Builder {
        final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        /**
         * OkHttp's header replaces any earlier values under the same name, unlike addHeader.
         */
        public Builder header(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        /**
         * OkHttp's build throws IllegalStateException if url was never set, so call url before
         * build.
         */
        public HttpRequest build() {
            return new HttpRequest(builder.build());
        }
    }
}
