package androidx.media;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

public class FragmentArgumentCalls {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001A374F;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart2() {
        return 0x001AF011;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** fragment.setArguments(args). */
    public static void setArguments(Object fragment, Object args) {
        ((Fragment) fragment).setArguments((Bundle) args);
    }
}
