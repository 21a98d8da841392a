package compare;

public class ValueCheck {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int compareValue() {
        return 0;
    }
}
