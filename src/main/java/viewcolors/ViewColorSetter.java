/*
 * Sets the card's background color to the given ARGB value.
 */
package viewcolors;

import com.google.android.material.card.MaterialCardView;

public class ViewColorSetter {

    public static void apply(MaterialCardView card, int color) {
        card.setCardBackgroundColor(color);
    }
}
