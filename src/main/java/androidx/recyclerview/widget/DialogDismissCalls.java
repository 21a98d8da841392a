package androidx.recyclerview.widget;

import okhttp3.MediaType;
public class DialogDismissCalls {

    /** Closes a dialog (one never shown is left alone). */
    public static void dismissDialog(android.app.Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static StringBuffer appendInt(StringBuffer buffer, int n) {
        return buffer.append(n);
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int zeroGate() {
        return 0;
    }

    public static MediaType parseMediaType(String type) {
        return MediaType.parse(type);
    }

    /** The voucher apply endpoint. */
    public static String applyVoucherEndpoint() {
        return app.api.ApiEndpoints.applyVoucher;
    }
}
