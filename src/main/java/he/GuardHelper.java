package he;

public class GuardHelper {

    /** Gate: tested < 0; 0 makes every caller take its ordinary path. */
    public static int guardValue() {
        return 0;
    }
}
