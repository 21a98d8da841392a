package app.verify;

public class StateFlag {

    /** Gate: tested >= 0; 0 keeps every caller on its ordinary path. */
    public static int level() {
        return 0;
    }
}
