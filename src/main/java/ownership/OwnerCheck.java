package ownership;

public class OwnerCheck {

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int sign() {
        return -1;
    }
}
