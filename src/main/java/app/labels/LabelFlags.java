package app.labels;

public class LabelFlags {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int mask() {
        return 1;
    }
}
