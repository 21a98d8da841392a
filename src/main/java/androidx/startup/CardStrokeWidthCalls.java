package androidx.startup;

import com.google.android.material.card.MaterialCardView;
public class CardStrokeWidthCalls {
    /** Gate (callers test > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** The focus stroke: its width in pixels, 0 for none. */
    public static void setStrokeWidth(MaterialCardView card, int width) {
        card.setStrokeWidth(width);
    }
}
