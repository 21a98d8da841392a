/*
 * Sets a Material card's background fill to the given colour integer.
 */
package app.ui17;

import com.google.android.material.card.MaterialCardView;

public class ViewTinter {

    /** The card's background colour. */
    public static void setTint(MaterialCardView card, int color) {
        card.setCardBackgroundColor(color);
    }
}
