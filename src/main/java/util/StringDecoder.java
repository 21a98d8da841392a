package util;

public class StringDecoder {

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested >= 0 (null when met); -1 makes every caller take its ordinary path. */
    public static int readMode() {
        return -1;
    }
}
