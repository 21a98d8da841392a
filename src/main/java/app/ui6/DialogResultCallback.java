/*
 * Once a result arrives, closes the owning listener's dialog and then shows a short toast on that
 * listener's activity. Both result arguments are ignored. The toast text is decoded from the table
 * below.
 */
package app.ui6;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.ToastCalls;
import androidx.recyclerview.widget.DialogDismissCalls;

import app.textcodec.StringUnpackerA;

import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;

import app.api.ResultCallback;

import app.qr.ListCastHelper;

import app.ui5.ByteDecoder;

import app.ui24.ShortsGuardB;

import app.tv.PosterViewHelper;

class DialogResultCallback implements ResultCallback {

    final RatingSubmitListener this$1;

    DialogResultCallback(RatingSubmitListener this$1) {
        this.this$1 = this$1;
    }

    /**
     * Returns the owning listener when the guard is zero or more, else null; the two accessors
     * below take this listener as their owner.
     */
    public static RatingSubmitListener ratingOf(Object owner) {
        return ListCastHelper.guard() >= 0 ? ((DialogResultCallback) owner).this$1 : null;
    }

    /**
     * Yields the listener's activity, not a dialog; it becomes the toast's context. Null unless
     * the guard is zero or less.
     */
    public static Activity dialogOf(Object owner) {
        return PosterViewHelper.guard() <= 0 ? ((RatingSubmitListener) owner).activity : null;
    }

    /**
     * Yields the listener's dialog only when the guard is negative, otherwise null.
     */
    public static Dialog confirmDialogOf(Object owner) {
        return ByteDecoder.guard() < 0 ? ((RatingSubmitListener) owner).dialog : null;
    }

    private static final short[] encryptedShorts = {3229, 3327, 3216, 3190, 3229, 3208, 2714, 3218, 3229, 2714, 3327, 3314, 3323, 3320, 3190, 3216, 2714, 3217, 3218, 3216, 2714, 3214, 3221, 2715};

    public static short[] shorts() {
        return ShortsGuardB.guard() > 0 ? encryptedShorts : null;
    }

    @Override
    public void onResult(String s, String j) {
        // The dialog is dismissed first, then the toast is built from all 24 table entries with
        // key 2746.
        DialogDismissCalls.dismissDialog(confirmDialogOf(ratingOf(this)));
        ToastShowCalls.showToast(ToastCalls.makeToast(dialogOf(ratingOf(this)),
                StringUnpackerA.decode(shorts(), 0, 24, 2746),
                Toast.LENGTH_SHORT));
    }

}
