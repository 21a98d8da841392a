/*
 * Sets the background colour of an object that must be a MaterialCardView.
 */
package cards;

import com.google.android.material.card.MaterialCardView;

public class CardTint {

    public static void setCardBackgroundColor(Object card, int color) {
        ((MaterialCardView) card).setCardBackgroundColor(color);
    }
}
