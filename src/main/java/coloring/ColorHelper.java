/*
 * Sets a MaterialCardView's background color from an ARGB int, casting the untyped card first.
 */
package coloring;

import com.google.android.material.card.MaterialCardView;

public class ColorHelper {

    public static void setCardBackground(Object card, int color) {
        ((MaterialCardView) card).setCardBackgroundColor(color);
    }
}
