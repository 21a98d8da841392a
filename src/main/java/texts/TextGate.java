package texts;

import android.view.View;

public class TextGate {

    public static boolean post(Object view, Object runnable) {
        return ((View) view).post((Runnable) runnable);
    }

    /** Id part of the buy header text: with the literals it makes the pinned id. */
    public static Integer value() {
        return 0x1a74cb;
    }
}
