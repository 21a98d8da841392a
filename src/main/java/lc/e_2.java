package lc;

import java.io.IOException;

/** okhttp3.Call under a shrunk name (d = execute). */
public class e_2 {
    final okhttp3.Call call;

    e_2(okhttp3.Call call) {
        this.call = call;
    }

    public e0_2 d() throws IOException {
        return new e0_2(call.execute());
    }
}
