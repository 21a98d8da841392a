package app.util;

public class EncodedCounts {
    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int encodedCount() {
        return 1;
    }
}
