package app.parse;

import android.graphics.Color;

public class ParseHelper {
    /**
     * A stored colour text (e.g. from the subtitle colour setting) as a colour int; empty text
     * (nothing stored, whose default is hidden text) or text that is no colour gives 0.
     */
    public static int parseInt(Object text) {
        String s = (String) text;
        if (s.isEmpty()) {
            return 0;
        }
        try {
            return Color.parseColor(s);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
