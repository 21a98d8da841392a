package models;

public class XorDecoderF {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }
}
