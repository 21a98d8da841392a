package app.theme;

public class ThemeGate {

    /** Gate: tested > 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }

    public static java.util.Iterator iteratorOf(Object list) {
        return ((java.util.List) list).iterator();
    }
}
