/*
 * Sets the background colour of an object that must be a MaterialCardView.
 */
package background;

import com.google.android.material.card.MaterialCardView;

public class CardBackgrounds {

    public static void setCardBackgroundColor(Object card, int color) {
        ((MaterialCardView) card).setCardBackgroundColor(color);
    }
}
