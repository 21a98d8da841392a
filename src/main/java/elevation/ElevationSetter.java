package elevation;

import com.google.android.material.card.MaterialCardView;

public class ElevationSetter {

    /** Raises the focused card (the card elevation, as the readable twin screens do). */
    public static void set(Object card, float elevation) {
        ((MaterialCardView) card).setCardElevation(elevation);
    }
}
