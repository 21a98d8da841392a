/*
 * Sets the stroke colour of a MaterialCardView that arrives as a plain Object.
 */
package highlight;

import com.google.android.material.card.MaterialCardView;

public class HighlightHelper {

    public static void setStrokeColor(Object card, int color) {
        ((MaterialCardView) card).setStrokeColor(color);
    }
}
