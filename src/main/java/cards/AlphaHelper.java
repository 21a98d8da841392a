package cards;

import com.google.android.material.card.MaterialCardView;

public class AlphaHelper {
    public static void setAlpha(Object card, float elevation) {
        ((MaterialCardView) card).setCardElevation(elevation);
    }
}
