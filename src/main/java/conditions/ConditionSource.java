package conditions;

public class ConditionSource {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int value() {
        return -1;
    }
}
