package app.state;

public class StateCheck {
    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested == 0; 0 keeps every caller on its ordinary path. */
    public static int state() {
        return 0;
    }
}
