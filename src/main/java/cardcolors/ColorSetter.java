/*
 * Sets a MaterialCardView's background colour to the given colour int.
 */
package cardcolors;

import com.google.android.material.card.MaterialCardView;

public class ColorSetter {
    public static void setTint(MaterialCardView card, int color) {
        card.setCardBackgroundColor(color);
    }
}
