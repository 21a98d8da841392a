package lc;

/** okhttp3.RequestBody under its shrunk name. */
public class d0_2 {
    final okhttp3.RequestBody body;

    d0_2(okhttp3.RequestBody body) {
        this.body = body;
    }

    /** Wraps a body built elsewhere (a multipart form). */
    public static d0_2 of(okhttp3.RequestBody body) {
        return new d0_2(body);
    }

    /** The same body under a subclass (files.FileTaskFactory). */
    protected d0_2(d0_2 other) {
        this(other.body);
    }
}
