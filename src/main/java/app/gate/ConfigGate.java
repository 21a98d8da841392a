/*
 * Closes the given dialog by calling dismiss on it.
 */
package app.gate;

import android.app.Dialog;

public class ConfigGate {

    public static void dismiss(Dialog sheet) {
        sheet.dismiss();
    }
}
