package app.behavior;

public class BehaviorChecks {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int checkValue() {
        return 1;
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int check() {
        return 1;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int mask() {
        return 0;
    }
}
