package clicks;

import android.view.View;

public class CardFocusHighlightCheck {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x00000000;
    }

    public static void bindClick(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }
}
