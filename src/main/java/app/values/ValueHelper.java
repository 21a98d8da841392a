package app.values;

public class ValueHelper {

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int getValue() {
        return 0;
    }
}
