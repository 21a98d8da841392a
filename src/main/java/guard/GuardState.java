package guard;

public class GuardState {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int value() {
        return 0;
    }
}
