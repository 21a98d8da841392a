/*
 * Applies a solid background color to a Material card view.
 */
package app.cards;

import com.google.android.material.card.MaterialCardView;

public class CardColors {

    public static void applyColor(MaterialCardView card, int color) {
        card.setCardBackgroundColor(color);
    }
}
