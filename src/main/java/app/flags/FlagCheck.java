package app.flags;

public class FlagCheck {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int computeCode() {
        return -1;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int flagOk() {
        return -1;
    }
}
