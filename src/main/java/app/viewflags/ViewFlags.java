package app.viewflags;

public class ViewFlags {

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int value() {
        return 0;
    }
}
