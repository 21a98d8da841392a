package counter;

public class ThemeCounter {

    /** Gate of ReversedHexCodec.fallback (tested > 0). */
    public static int count() {
        return 0;
    }
}
