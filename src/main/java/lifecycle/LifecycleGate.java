package lifecycle;

public class LifecycleGate {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int state() {
        return -1;
    }
}
