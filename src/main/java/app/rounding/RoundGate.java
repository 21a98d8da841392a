package app.rounding;

public class RoundGate {
    /** Gate of RoundingHelper.roundFloat (tested > 0). */
    public static int roundGateValue() {
        return 1;
    }
}
