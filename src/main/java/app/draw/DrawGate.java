package app.draw;

public class DrawGate {
    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int flag() {
        return 0;
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int value() {
        return 0;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }
}
