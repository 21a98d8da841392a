/*
 * Sets the card elevation, which controls the shadow, of a MaterialCardView passed in as an
 * Object.
 */
package app.elevation;

import com.google.android.material.card.MaterialCardView;

public class ElevationHelper {
    /** card.setCardElevation(elevation). */
    public static void setElevation(Object card, float elevation) {
        ((MaterialCardView) card).setCardElevation(elevation);
    }
}
