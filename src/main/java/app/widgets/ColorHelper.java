/*
 * Paints a card's background colour, and writes a colour value into a preferences editor.
 */
package app.widgets;

import android.content.SharedPreferences;
import com.google.android.material.card.MaterialCardView;

public class ColorHelper {

    public static void applyColor(MaterialCardView card, int color) {
        card.setCardBackgroundColor(color);
    }

    /** Stores the colour text under the key. */
    public static void putInt(SharedPreferences.Editor editor, String key, String value) {
        // Stored as a string, so readers need getString; nothing persists until the editor's apply
        // or commit runs.
        editor.putString(key, value);
    }
}
