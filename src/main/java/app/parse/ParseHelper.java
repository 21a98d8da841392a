package app.parse;

import android.graphics.Color;

public class ParseHelper {
    /**
     * A stored colour text (e.g. from the subtitle colour setting) as a colour int; text that is no
     * colour (nothing stored, whose default is hidden text) gives 0.
     */
    public static int parseInt(Object text) {
        try {
            return Color.parseColor((String) text);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
