package launch;

import android.content.Context;
import android.content.Intent;

public class Launcher {

    public static void start(Object context, Intent intent) {
        ((Context) context).startActivity(intent);
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
