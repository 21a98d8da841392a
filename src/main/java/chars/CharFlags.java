package chars;

public class CharFlags {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int flag() {
        return -1;
    }
}
