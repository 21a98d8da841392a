package cc;

import com.google.android.material.card.MaterialCardView;

public class AlphaAnimator {

    /** Raises the focused card (the card elevation, as the readable twin screens do). */
    public static void setAlpha(Object card, float elevation) {
        ((MaterialCardView) card).setCardElevation(elevation);
    }
}
