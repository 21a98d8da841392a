/*
 * Applies an ARGB color to a card's background; anything other than a MaterialCardView throws
 * ClassCastException.
 */
package j9;

import com.google.android.material.card.MaterialCardView;

public class CardColorHelper {

    public static void setBackgroundColor(Object card, int color) {
        ((MaterialCardView) card).setCardBackgroundColor(color);
    }
}
