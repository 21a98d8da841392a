package app.config;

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
}
