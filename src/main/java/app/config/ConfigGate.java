package app.config;

import android.graphics.Color;
import android.app.Dialog;
public class ConfigGate {
    /** Gate (callers test > 0): 0 keeps them on their ordinary path. */
    public static int gate() {
        return 0;
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int mask() {
        return 0;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int getLevel() {
        return -1;
    }

    public static void dismiss(Dialog sheet) {
        sheet.dismiss();
    }

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int level() {
        return 0;
    }

    public static int toColor(String color) {
        return Color.parseColor(color);
    }
}
