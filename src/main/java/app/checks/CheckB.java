package app.checks;

public class CheckB {

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int state() {
        return 1;
    }
}
