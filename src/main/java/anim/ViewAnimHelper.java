/*
 * Sets a Material card's background color; a non-card argument fails the cast.
 */
package anim;

import com.google.android.material.card.MaterialCardView;

public class ViewAnimHelper {

    public static void setBackground(Object card, int color) {
        ((MaterialCardView) card).setCardBackgroundColor(color);
    }
}
