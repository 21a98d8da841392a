/*
 * Sets the stroke colour of an object that must be a MaterialCardView; the decode method ignores
 * all its arguments.
 */
package cardviews;

import com.google.android.material.card.MaterialCardView;

public class CardStyles {

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static void setStrokeColor(Object card, int color) {
        ((MaterialCardView) card).setStrokeColor(color);
    }
}
