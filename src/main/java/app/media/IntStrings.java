package app.media;

public class IntStrings {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int magic() {
        return 1;
    }
}
