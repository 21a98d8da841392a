package checks;

public class NullableCheck {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int checkState() {
        return 1;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int readLevel() {
        return 0;
    }
}
