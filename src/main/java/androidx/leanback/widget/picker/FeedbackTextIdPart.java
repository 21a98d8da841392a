package androidx.leanback.widget.picker;

public class FeedbackTextIdPart {
    public static int oneGate() {
        return 1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x0010EFBD;
    }


}
