package okhttp3.internal.publicsuffix;

public class ListenerOwnerGate {

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }
}
