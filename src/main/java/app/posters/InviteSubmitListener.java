/*
 * Forwards a click on the share card to InviteFragment.callSubmitInvite, which runs submitInvite.
 */
package app.posters;

import android.view.View;

import app.transition.ClickHelper;

import com.daimajia.androidanimations.library.zooming_exits.ReferralInfoCalls;

/** Click listener on the share card that submits the entered code. */
class InviteSubmitListener implements View.OnClickListener {
    final InviteFragment fragment;

    InviteSubmitListener(InviteFragment f) { fragment = f; }

    public static InviteFragment outerOf(Object listener) {
        return ClickHelper.check() > 0 ? ((InviteSubmitListener)listener).fragment : null;
    }

    public static void submitFrom(Object fragment) {
        // The click submits only when ReferralInfoCalls.oneGate() is non-negative here and
        // CardUtils' check in callSubmitInvite is positive.
        if (ReferralInfoCalls.oneGate() >= 0) {
            InviteFragment.callSubmitInvite((InviteFragment) fragment);
        }
    }

    @Override
    public void onClick(View v) {
        submitFrom(outerOf(this));
    }
}
