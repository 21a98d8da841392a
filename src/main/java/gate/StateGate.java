package gate;

public class StateGate {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int checkGate() {
        return 0;
    }
}
