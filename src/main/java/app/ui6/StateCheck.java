package app.ui6;

public class StateCheck {

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int state() {
        return 0;
    }
}
