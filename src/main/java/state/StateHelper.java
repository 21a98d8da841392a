package state;

public class StateHelper {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int getValue() {
        return -1;
    }
}
