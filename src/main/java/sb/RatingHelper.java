/*
 * Reads the current rating, as a float, from the given RatingBar.
 */
package sb;

import android.widget.RatingBar;

public class RatingHelper {
    /** Outlined ratingBar.getRating(). */
    public static float getRating(RatingBar ratingBar) {
        return ratingBar.getRating();
    }
}
