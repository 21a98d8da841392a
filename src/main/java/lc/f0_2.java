package lc;

import java.io.IOException;

/** okhttp3.ResponseBody under a shrunk name (m = string). */
public class f0_2 {
    final okhttp3.ResponseBody body;

    f0_2(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String m() throws IOException {
        return body.string();
    }
}
