/*
 * Changes a Material card's background color to the given ARGB color value.
 */
package app.cardcolor;

import com.google.android.material.card.MaterialCardView;

public class ColorSetter {

    public static void setCardColor(MaterialCardView card, int color) {
        card.setCardBackgroundColor(color);
    }
}
