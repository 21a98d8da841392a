/*
 * Dismisses the given loading dialog; a null dialog throws NullPointerException.
 */
package dialoghide;

public class DialogHider {

    public static void hide(app.ui6.LoadingDialog dialog) {
        dialog.dismiss();
    }
}
