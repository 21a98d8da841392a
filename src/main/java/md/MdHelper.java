package md;

public class MdHelper {

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int getCode() {
        return -1;
    }
}
