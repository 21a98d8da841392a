package dialogclose;

public class DialogCloser {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static void dismiss(app.ui6.LoadingDialog dialog) {
        dialog.dismiss();
    }
}
