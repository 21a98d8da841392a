package kotlinx.coroutines.internal;

public class SubtitleSizeGate {
    /** Gate of the subtitle-size setter (tested > 0). */
    public static int oneGate() {
        return 1;
    }
}
