package style;

import com.google.android.material.card.MaterialCardView;

public class StyleHelper {

    public static void setCardColor(MaterialCardView card, int color) {
        card.setCardBackgroundColor(color);
    }
}
