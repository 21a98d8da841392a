package cards;

import com.google.android.material.card.MaterialCardView;

public class CardElevation {

    /** Raises the focused card (the card elevation, as the readable twin screens do). */
    public static void setCardElevation(Object card, float elevation) {
        ((MaterialCardView) card).setCardElevation(elevation);
    }
}
