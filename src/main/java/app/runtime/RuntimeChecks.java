package app.runtime;

public class RuntimeChecks {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int probe() {
        return -1;
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int runtimeFlag() {
        return -1;
    }
}
