package app.lists;

public class ListGate {
    /** Gate of ListHelper.add (tested > 0). */
    public static int listGateValue() {
        return 1;
    }
}
