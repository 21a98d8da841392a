package loading;

public class LoadGate {
    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int state() {
        return -1;
    }
}
