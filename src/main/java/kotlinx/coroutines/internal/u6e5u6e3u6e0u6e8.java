package kotlinx.coroutines.internal;

public class u6e5u6e3u6e0u6e8 {
    /** Gate of the subtitle-size setter (tested > 0). */
    public static int _ۣۤۨۨ() {
        return 1;
    }
}
