package app.ui6;

import android.app.Activity;
import android.app.Dialog;

import androidx.coordinatorlayout.widget._u6e4u6e0u6e5u6e5;
import androidx.recyclerview.widget._u6e7u6e4u6e2u6e1;
import androidx.viewpager2.adapter._u6dfu6e5u6e7u6e5;

import com.google.android.gms.auth.api.signin.internal._u6dfu6e6u6e2u6e3u6e7;

import app.api.ResultCallback;

import app.pages.PageCounters;

import app.viewstate.ViewState;

import app.qr.CodeTextHelper;

import app.contextflags.ContextFlags;

/**
 * Handles the reply to SubmitClickListener2's request. result and code are not read, so every
 * reply closes the dialog first.
 */
class SubmitResultListener implements ResultCallback {
    final SubmitClickListener2 clickListener;

    SubmitResultListener(SubmitClickListener2 y){
        this.clickListener = y;
    }

    @Override
    public void onResult(String result, String code) {
        _u6e7u6e4u6e2u6e1.ۥ۠ۡۦ(getDialog(getOuter(this)));
        // The string spans the whole 27-entry table, at offset 0 with length 27. The trailing 0 is
        // passed as is.
        _u6dfu6e6u6e2u6e3u6e7._۠ۧۥۤ(_u6e4u6e0u6e5u6e5._۟۠ۤۤۦ(getActivity(getOuter(this)),
                ContextFlags.decode(getShortTable(), 0, 27, 2942), 0));
    }

    public static SubmitClickListener2 getOuter(Object value) {
        if (_u6dfu6e5u6e7u6e5._۟ۡ۟ۢ() < 0) {
            return ((SubmitResultListener)value).clickListener;
        }
        return null;
    }

    /**
     * Twenty-seven entries, all taken by the single slice in onResult.
     */
    private static final short[] shortTable = {3537, 3404, 3417, 3407, 3402, 2910, 3402, 3387, 3417, 2910, 3414, 3417, 2910, 3387, 3382, 3391, 3388, 3506, 3412, 2910, 3413, 3414, 3412, 2910, 3402, 3409, 2911};
    public static short[] getShortTable() {
        if (PageCounters.check() < 0) {
            return shortTable;
        }
        return null;
    }

    /**
     * Unlike getOuter, these cast to SubmitClickListener2, so they must be given the outer
     * listener, not this callback.
     */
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
