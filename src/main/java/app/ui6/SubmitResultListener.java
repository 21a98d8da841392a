/*
 * Handles the result of a submit request from a SubmitClickListener2. It ignores the result and
 * code strings, dismisses that listener's wishlist dialog and shows a short toast built from
 * shortTable in the listener's context. The dialog and context come straight from
 * SubmitClickListener2's val$wishlistDialog and val$context fields.
 */
package app.ui6;

import android.app.Activity;
import android.app.Dialog;

import androidx.coordinatorlayout.widget.ToastCalls;
import androidx.recyclerview.widget.DialogDismissCalls;
import androidx.viewpager2.adapter.BuyLoadingIdPart;

import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;

import app.api.ResultCallback;

import app.pages.PageCounters;

import app.viewstate.ViewState;

import app.qr.CodeTextHelper;

import app.contextflags.ContextFlags;

class SubmitResultListener implements ResultCallback {
    final SubmitClickListener2 clickListener;

    SubmitResultListener(SubmitClickListener2 y){
        this.clickListener = y;
    }

    @Override
    public void onResult(String result, String code) {
        DialogDismissCalls.dismissDialog(getDialog(getOuter(this)));
        // The text uses 27 entries from offset 0, which is the whole table; duration 0 is
        // Toast.LENGTH_SHORT.
        ToastShowCalls.showToast(ToastCalls.makeToast(getActivity(getOuter(this)),
                ContextFlags.decode(getShortTable(), 0, 27, 2942), 0));
    }

    /**
     * Each accessor has its own gate; when one fails, the call that follows receives null.
     */
    public static SubmitClickListener2 getOuter(Object value) {
        if (BuyLoadingIdPart.minusOneGate() < 0) {
            return ((SubmitResultListener)value).clickListener;
        }
        return null;
    }

    private static final short[] shortTable = {3537, 3404, 3417, 3407, 3402, 2910, 3402, 3387, 3417, 2910, 3414, 3417, 2910, 3387, 3382, 3391, 3388, 3506, 3412, 2910, 3413, 3414, 3412, 2910, 3402, 3409, 2911};
    public static short[] getShortTable() {
        if (PageCounters.check() < 0) {
            return shortTable;
        }
        return null;
    }

    public static Dialog getDialog(Object value) {
        if (CodeTextHelper.check() >= 0) {
            return ((SubmitClickListener2)value).val$wishlistDialog;
        }
        return null;
    }

    public static Activity getActivity(Object value) {
        if (ViewState.check() > 0) {
            return ((SubmitClickListener2)value).val$context;
        }
        return null;
    }
}
