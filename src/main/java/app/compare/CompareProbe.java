package app.compare;

public class CompareProbe {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int probeValue() {
        return 1;
    }
}
