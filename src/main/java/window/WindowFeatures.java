/*
 * Requests a window feature on a dialog; this must be called before setContentView.
 */
package window;

public class WindowFeatures {

    public static void requestFeature(android.app.Dialog dialog, int feature) {
        dialog.requestWindowFeature(feature);
    }
}
