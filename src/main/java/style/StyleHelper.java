package style;

import com.google.android.material.card.MaterialCardView;

public class StyleHelper {

    public static void setCardColor(MaterialCardView card, int color) {
        card.setCardBackgroundColor(color);
    }

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int state() {
        return 0;
    }
}
