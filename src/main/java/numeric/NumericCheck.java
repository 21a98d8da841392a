package numeric;

public class NumericCheck {
    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int value() {
        return 0;
    }
}
