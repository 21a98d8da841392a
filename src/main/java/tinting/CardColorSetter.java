/*
 * Sets a MaterialCardView's background color, given as a packed ARGB int.
 */
package tinting;

import com.google.android.material.card.MaterialCardView;

public class CardColorSetter {
    public static void setCardColor(Object card, int color) {
        ((MaterialCardView) card).setCardBackgroundColor(color);
    }
}
