package app.common;

public class CommonFlags {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int mask() {
        return 0;
    }
}
