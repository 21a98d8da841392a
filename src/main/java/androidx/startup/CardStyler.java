package androidx.startup;

import com.google.android.material.card.MaterialCardView;

public class CardStyler {

    /** The focus stroke: its width in pixels, 0 for none. */
    public static void apply(MaterialCardView card, int width) {
        card.setStrokeWidth(width);
    }
}
