package gate;

public class GateCheck {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int checkGate() {
        return 1;
    }
}
