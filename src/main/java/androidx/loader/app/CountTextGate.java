package androidx.loader.app;

public class CountTextGate {
    /** Gate (callers test > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int oneGate() {
        return 1;
    }
}
