package app.ui10;

public class DialogDownloadHelper {

    public static android.view.Window getWindow(android.app.Dialog dialog) {
        return dialog.getWindow();
    }
}
