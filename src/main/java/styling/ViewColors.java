/*
 * setTint casts its argument to MaterialCardView and sets that card's background color, throwing
 * ClassCastException for other views; decode returns an empty string whatever it is given.
 */
package styling;

import com.google.android.material.card.MaterialCardView;
public class ViewColors {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static void setTint(Object card, int color) {
        ((MaterialCardView) card).setCardBackgroundColor(color);
    }
}
