package app.core;

public class CoreCheck {

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int state() {
        return 0;
    }
}
