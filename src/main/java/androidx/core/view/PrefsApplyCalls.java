package androidx.core.view;

public class PrefsApplyCalls {

    public static void applyEditor(android.content.SharedPreferences.Editor editor) {
        editor.apply();
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001AC120;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }


}
