/*
 * Sets the elevation of a MaterialCardView, which also sets the depth of its shadow.
 */
package cards;

import com.google.android.material.card.MaterialCardView;

public class ElevationHelper {
    public static void setElevation(Object card, float elevation) {
        ((MaterialCardView) card).setCardElevation(elevation);
    }
}
