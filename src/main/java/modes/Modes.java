package modes;

public class Modes {

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int level() {
        return 1;
    }
}
