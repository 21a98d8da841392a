package cards;

import com.google.android.material.card.MaterialCardView;

public class CardHelper {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static void setCardBackgroundColor(Object card, int color) {
        ((MaterialCardView) card).setCardBackgroundColor(color);
    }
}
