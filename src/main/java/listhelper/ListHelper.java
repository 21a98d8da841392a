package listhelper;

import lc.t_2;

public class ListHelper {
    public static t_2 build(t_2.a_2 form) {
        return form.b();
    }
}
