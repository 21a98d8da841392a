package markers;

public class CardMarker {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int state() {
        return 0;
    }
}
