package app.widgets;

import com.google.android.material.card.MaterialCardView;

public class ColorHelper {

    public static void applyColor(MaterialCardView card, int color) {
        card.setCardBackgroundColor(color);
    }
}
