package numbers;

public class NumberUtils {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int value() {
        return 1;
    }
}
