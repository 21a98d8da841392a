package activity;

public class ActivityState {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int value() {
        return 0;
    }
}
