package limits;

public class CardLimits {

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int compare() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int check() {
        return -1;
    }
}
