package lc;

import java.io.Closeable;

/** okhttp3.Response under its shrunk name (b = body). */
public class e0_2 implements Closeable {
    final okhttp3.Response response;

    e0_2(okhttp3.Response response) {
        this.response = response;
    }

    public f0_2 b() {
        return new f0_2(response.body());
    }

    @Override
    public void close() {
        response.close();
    }
}
