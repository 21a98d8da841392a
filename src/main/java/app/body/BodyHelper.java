package app.body;

import lc.t_2;

public class BodyHelper {
    /** Outlined builder.b() (FormBody.Builder.build()). */
    public static t_2 build(t_2.a_2 builder) {
        return builder.b();
    }
}
