package app.ui13;

public class ListFlags {
    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int emptyGate() {
        return 0;
    }
}
