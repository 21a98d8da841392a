package app.ui12;

public class FbHolder {
    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int gate() {
        return -1;
    }
}
