package textguard;

public class TextGuard {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int textState() {
        return -1;
    }
}
