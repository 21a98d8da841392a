package app.ui7;

public class FragmentGate {
    /** Gate: tested >= 0; 1 keeps every caller on its ordinary path. */
    public static int fragmentGate() {
        return 1;
    }
}
