/*
 * Shows and dismisses a single Android Dialog built on the stored Context. show() replaces the
 * dialog field with a new one that gets false (true ^ true) for cancelable, a layout id derived
 * from computeFlag and a transparent ColorDrawable background; dismiss() passes the current field
 * to a helper. The static getters read the fields only when their gate check passes, and otherwise
 * return null.
 */
package app.ui6;

import app.core.DialogHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.DialogDismissCalls;

import provider.ProviderCheck;

import dialogs.DialogShower;
import dialogs.DialogFlags;

import resources.ResourceHelper;

import app.ui5.ByteDecoder;

import app.player.UiUtils;

import window.WindowFeatures;

import app.support.StringDecoderB;

import strdecode.second.StringDecoderD;

import app.ui10.DialogDownloadHelper;

public class LoadingDialog {

    /**
     * Null until the first show(), so calling dismiss() before then passes null to the helper.
     */
    Dialog dialog;
    Context context;

    public LoadingDialog(Context ctx) {
        this.context = ctx;
    }

    public static Context getContext(Object obj) {
        if (StringDecoderD.checkContext() >= 0) return ((LoadingDialog) obj).context;
        return null;
    }

    public static Dialog getDialog(Object obj) {
        if (ByteDecoder.checkState() <= 0) return ((LoadingDialog) obj).dialog;
        return null;
    }

    public static int computeFlag(Object obj) {
        if (ResourceHelper.checkResource() <= 0) return StringDecoderB.hashOf(obj);
        return 0;
    }

    public void dismiss() {
        DialogDismissCalls.dismissDialog(getDialog(this));
    }

    public void show() {
        // Each call dismisses any previous Dialog, then builds a new one and replaces the field.
        if (dialog != null) dialog.dismiss();
        dialog = new Dialog(getContext(this));
        WindowFeatures.requestFeature(dialog, 1);
        DialogFlags.setCancelable(getDialog(this), true ^ true);
        // The layout id depends on computeFlag's hash of UiUtils.getTarget(), so a different hash
        // gives a different id.
        DialogHelper.showLayout(getDialog(this), 0x12d9 ^ 0x7f14d3d2 ^ 0x250c ^ 0x2187 ^ computeFlag(UiUtils.getTarget()));
        ProviderCheck.setBackgroundDrawable(DialogDownloadHelper.getWindow(getDialog(this)), new ColorDrawable(0));
        DialogShower.show(getDialog(this));
    }
}
