package builder;

import lc.t_2;

public class ThemeGate {
    /** Outlined builder.b() (FormBody.Builder.build()). */
    public static t_2 build(t_2.a_2 builder) {
        return builder.b();
    }
}
