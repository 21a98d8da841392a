package androidx.core.content;

public class BaseContextCalls {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    public static android.content.Context baseContext(android.app.Activity activity) {
        return activity.getBaseContext();
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00008948;
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }


}
