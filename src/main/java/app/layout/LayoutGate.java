package app.layout;

public class LayoutGate {
    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int gateRight() {
        return 0;
    }
}
