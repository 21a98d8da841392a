package effects;

import com.google.android.material.card.MaterialCardView;

public class ElevationUtil {

    /** Raises the focused card (the card elevation, as the readable twin screens do). */
    public static void setElevation(Object card, float elevation) {
        ((MaterialCardView) card).setCardElevation(elevation);
    }
}
