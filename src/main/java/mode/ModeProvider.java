package mode;

public class ModeProvider {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int getMode() {
        return 1;
    }
}
