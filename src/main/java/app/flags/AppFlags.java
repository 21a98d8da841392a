package app.flags;

public class AppFlags {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int getFlag() {
        return 1;
    }
}
