/*
 * Sets a Material card's background to an ARGB color int, with the card passed untyped.
 */
package j9;

import com.google.android.material.card.MaterialCardView;

public class CardBackgroundSetter {

    public static void setCardBackground(Object card, int color) {
        ((MaterialCardView) card).setCardBackgroundColor(color);
    }
}
