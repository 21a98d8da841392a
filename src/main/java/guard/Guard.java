package guard;

public class Guard {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int sign() {
        return 1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }
}
