package androidx.recyclerview.widget;

import okhttp3.MediaType;
public class _u6e7u6e4u6e2u6e1 {

    /** Closes a dialog (one never shown is left alone). */
    public static void ۥ۠ۡۦ(android.app.Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static StringBuffer _ۣۤۢۥ(StringBuffer buffer, int n) {
        return buffer.append(n);
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int _ۧۨۦۣ() {
        return 0;
    }

    public static MediaType _ۣ۠ۡۧ(String type) {
        return MediaType.parse(type);
    }

    /** The voucher apply endpoint. */
    public static String _۠ۥۨۧ() {
        return app.api.ApiEndpoints.applyVoucher;
    }
}
