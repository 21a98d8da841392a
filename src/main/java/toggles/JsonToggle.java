package toggles;

public class JsonToggle {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int state() {
        return -1;
    }
}
