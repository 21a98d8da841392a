package compare;

public class CardCompare {

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int sign() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }

    /** Id part of the request screen's first input: with the literals it makes the pinned id. */
    public static Integer instance() {
        return 0xc91e;
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int getValue() {
        return 0;
    }
}
