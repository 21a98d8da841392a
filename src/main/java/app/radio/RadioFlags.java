package app.radio;

public class RadioFlags {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int mask() {
        return 1;
    }
}
