/*
 * Sets the fill color of a Material card from a packed ARGB int.
 */
package app.card;

import com.google.android.material.card.MaterialCardView;

public class CardColorSetter {

    public static void setCardColor(MaterialCardView card, int color) {
        card.setCardBackgroundColor(color);
    }
}
