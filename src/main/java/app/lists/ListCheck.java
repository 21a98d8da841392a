package app.lists;

public class ListCheck {

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int state() {
        return -1;
    }
}
