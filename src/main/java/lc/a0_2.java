package lc;

/** OkHttpClient under its shrunk name: a thin wrapper handing on to okhttp3 (w = newCall). */
public class a0_2 {
    final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

    public e_2 w(c0_2 request) {
        return new e_2(client.newCall(request.request));
    }
}
