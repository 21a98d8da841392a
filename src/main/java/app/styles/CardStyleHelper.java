/*
 * Sets a MaterialCardView's background colour to the given ARGB int.
 */
package app.styles;

import com.google.android.material.card.MaterialCardView;

public class CardStyleHelper {

    public static void setColor(MaterialCardView card, int color) {
        card.setCardBackgroundColor(color);
    }
}
