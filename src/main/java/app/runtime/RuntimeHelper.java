package app.runtime;

public class RuntimeHelper {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int getTotal() {
        return 1;
    }
}
