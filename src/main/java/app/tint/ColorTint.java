/*
 * Casts the argument to a MaterialCardView and sets its background colour to the given int.
 */
package app.tint;

import com.google.android.material.card.MaterialCardView;

public class ColorTint {
    public static void tint(Object card, int color) {
        ((MaterialCardView) card).setCardBackgroundColor(color);
    }
}
