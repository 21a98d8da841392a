/*
 * Sets the outline stroke color of a Material card passed as a plain Object.
 */
package app.cards;

import com.google.android.material.card.MaterialCardView;

public class CardStyler {
    /** card.setStrokeColor(color). */
    public static void setStrokeColor(Object card, int color) {
        ((MaterialCardView) card).setStrokeColor(color);
    }
}
