package app.textcount;

public class TextCounter {

    /** Gate: tested > 0; -1 makes every caller take its ordinary path. */
    public static int getState() {
        return -1;
    }
}
