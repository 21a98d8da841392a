package app.tags;

public class TagGate {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int magic() {
        return 0;
    }
}
