/*
 * Raises a card that has focus by setting its elevation; the argument must be a MaterialCardView.
 */
package cc;

import com.google.android.material.card.MaterialCardView;

public class ElevationHelper {

    /** Raises the focused card. */
    public static void setElevation(Object card, float elevation) {
        ((MaterialCardView) card).setCardElevation(elevation);
    }
}
