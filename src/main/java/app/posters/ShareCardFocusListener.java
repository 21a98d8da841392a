/*
 * Recolors the share card on every focus change, tinting it with a color resolved from the
 * fragment's context.
 */
package app.posters;

import android.view.View;

import app.colors.ColorHelper;
import app.signing.SignProbe;
import app.tint.ColorTint;
import app.viewstate.ViewStateHelper;
import app.widgets.ShareGate;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

class ShareCardFocusListener implements View.OnFocusChangeListener {
    final InviteFragment fragment;

    ShareCardFocusListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    public static InviteFragment outerOf(Object listener) {
        return ViewStateHelper.check() > 0 ? ((ShareCardFocusListener)listener).fragment : null;
    }

    public static MaterialCardView shareCardOf(Object fragment) {
        return ShareGate.check() >= 0 ? ((InviteFragment)fragment).shareCard : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        InviteFragment fragment = outerOf(this);
        MaterialCardView shareCard = shareCardOf(fragment);
        // Gaining focus picks R.color.yellow and losing it picks R.color.white_focus, so the tint
        // always follows the current focus state.
        int colorRes = !hasFocus ? R.color.white_focus : R.color.yellow;
        ColorTint.tint(shareCard, ColorHelper.colorOf(SignProbe.fragmentContext(fragment), colorRes));
    }
}
