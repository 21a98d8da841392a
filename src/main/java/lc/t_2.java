package lc;

/** okhttp3.FormBody under its shrunk name; a_2 is its Builder (a = add, b = build). */
public class t_2 extends d0_2 {
    t_2(okhttp3.FormBody body) {
        super(body);
    }

    public static class a_2 {
        final okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();

        public a_2 a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public t_2 b() {
            return new t_2(builder.build());
        }
    }
}
