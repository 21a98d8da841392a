package app.scroll;

public class ScrollFlags {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int flag() {
        return 0;
    }
}
