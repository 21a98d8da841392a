/*
 * Handles clicks for two screens through one listener type. The constructor used decides which
 * fragment field is set, and onClick branches on whether the login fragment is present. Detail
 * clicks go through the static fragmentOf and onActionClick helpers to
 * DetailFragment.onActionClick. Voucher clicks build a DialogHelper and pass it to
 * DialogLauncher.show, together with the login fragment's activity and three strings read from
 * encodedData. Each static helper first checks a gate value from another class, and returns null
 * or does nothing when that check fails.
 */
package app.posters;

import android.view.View;

import androidx.annotation.ActionTextGate;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.CardStrokeWidthCalls;

import com.google.android.material.button.LoginIdPartText;

import app.ui.sources.SourceInfoHelper;

import toast.ToastHelper;

import imageview.ImageViewHolder;

import codec.ShortTextDecoder;

import launch.DialogLauncher;

import app.ui6.DialogHelper;

import app.poster.PosterIds;

/**
 * Details screen: forwards the click to the fragment's action handler.
 * Voucher screen (LoginFragment): opens a dialog built from three strings decoded out of one
 * shared array.
 */
class ActionClickListener implements View.OnClickListener {

    /**
     * Set only by the DetailFragment constructor; it is null for listeners built for the login
     * screen.
     */
    final DetailFragment fragment;

    final LoginFragment loginFragment;

    ActionClickListener(DetailFragment fragment) {
        this.fragment = fragment;
        this.loginFragment = null;
    }

    ActionClickListener(LoginFragment loginFragment) {
        this.fragment = null;
        this.loginFragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        // The login branch is tested first, so a listener built for DetailFragment has
        // loginFragment null and falls through to the action click.
        if (loginFragment != null) {
            onVoucherGuideClick();
            return;
        }
        onActionClick(fragmentOf(this));
    }

    /**
     * Returns the listener's fragment when PosterIds.gate() is positive, otherwise null, and that
     * value is what onClick hands to onActionClick.
     */
    public static DetailFragment fragmentOf(Object obj) { return PosterIds.gate() > 0 ? ((ActionClickListener) obj).fragment : null; }

    public static void onActionClick(Object obj) { if ((CardStrokeWidthCalls.oneGate()) >= 0) DetailFragment.onActionClick((DetailFragment) obj); }

    private void onVoucherGuideClick() {
        DialogHelper dialog = new DialogHelper();
        // The activity comes from the login fragment through loginFragmentOf, so a negative
        // ToastHelper check hands null to SourceInfoHelper.activity.
        FragmentActivity activity = SourceInfoHelper.activity(loginFragmentOf(this));
        // The three reads use starts 0, 32 and 64 in the same array, so the two ranges of 32 sit
        // back to back before the third; any change to encodedData has to keep these starts and
        // lengths aligned.
        String firstText = LoginIdPartText.hiddenString(getEncodedData(), 0, 32, 2982);
        String secondText = ActionTextGate.hiddenString(getEncodedData(), 32, 32, 1257);
        DialogLauncher.show(dialog, activity,
                ShortTextDecoder.decode(getEncodedData(), 64, 200, 979), firstText, secondText);
    }

    /**
     * Hands out the shared array itself unless ImageViewHolder.check() is positive, in which case
     * every read in onVoucherGuideClick gets null.
     */
    public static short[] getEncodedData() {
        if (ImageViewHolder.check() > 0) {
            return null;
        }
        return encodedData;
    }

    public static LoginFragment loginFragmentOf(Object object) {
        if (ToastHelper.check() < 0) {
            return null;
        }
        return ((ActionClickListener) object).loginFragment;
    }

    private static final short[] encodedData = {3479, 3457, 3553, 3552, 3555, 3457, 3434, 2950, 3464, 3479, 3434,
            3465, 2950, 3343, 3465, 2950, 3566, 3566, 3360, 3479, 2950, 3498, 2950, 3457, 3477, 3343, 3552, 2950, 3343,
            3552, 3434, 3465, 728, 718, 686, 687, 684, 718, 549, 1225, 711, 728, 549, 710, 1225, 576, 710, 1225, 673,
            673, 623, 728, 1225, 741, 1225, 576, 685, 549, 576, 1225, 576, 687, 549, 710, 955, 935, 935, 931, 928, 1001,
            1020, 1020, 949, 954, 959, 946, 958, 954, 957, 948, 956, 945, 956, 939, 1021, 939, 938, 937, 1020, 1014,
            951, 1003, 1014, 946, 950, 1014, 951, 1003, 1014, 945, 994, 1014, 951, 945, 1014, 1003, 944, 1014, 951,
            1003, 1014, 946, 949, 1022, 1014, 951, 1003, 1014, 946, 996, 1014, 951, 1003, 1014, 945, 999, 1014, 951,
            1003, 1014, 946, 946, 1014, 951, 1003, 1014, 945, 994, 1014, 951, 1003, 1014, 946, 996, 1014, 951, 946,
            1014, 946, 1002, 1022, 1014, 951, 1003, 1014, 946, 1003, 1014, 951, 1003, 1014, 946, 996, 1022, 1014, 951,
            946, 1014, 946, 1002, 1014, 951, 1003, 1014, 946, 996, 1014, 951, 1003, 1014, 945, 994, 1014, 951, 1003,
            1014, 946, 946, 1022, 1014, 951, 1002, 1014, 1003, 996, 1014, 951, 1003, 1014, 946, 996, 1014, 951, 945,
            1014, 1003, 944, 1022, 1014, 951, 1003, 1014, 946, 1003, 1014, 951, 945, 1014, 1003, 944, 1014, 951, 1002,
            1014, 1003, 997, 1022, 1014, 951, 1003, 1014, 946, 996, 1014, 951, 1002, 1014, 1003, 999, 1014, 951, 1002,
            1014, 1003, 998, 1014, 951, 1002, 1014, 1003, 999, 1014, 951, 1002, 1014, 1003, 999, 1014, 951, 945, 1014,
            1003, 944, 1020};
}
