package slots;

public class SlotCheck {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int sign() {
        return 1;
    }
}
