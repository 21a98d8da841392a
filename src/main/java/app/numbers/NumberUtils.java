package app.numbers;

public class NumberUtils {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int probeValue() {
        return 1;
    }

    /** Gate: tested >= 0; 0 keeps every caller on its ordinary path. */
    public static int value() {
        return 0;
    }
}
