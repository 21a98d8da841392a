package app.misc;

public class RaChecks {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int checkValue() {
        return 1;
    }
}
