/*
 * Hands focus onward through CardReveal whenever the view that InviteFragment registers it on
 * changes focus. The target depends on the fragment's isActive flag, which initViews sets from the
 * stored models. Each static accessor reads a field only when its gate check passes, and otherwise
 * yields null or false.
 */
package app.posters;

import android.view.View;

import app.gate.FocusGate;
import app.iteration.ThemeGate;
import app.outer.OuterGate;
import app.reveal.CardReveal;
import app.viewstate.ViewStateHelper;

import com.google.android.material.card.MaterialCardView;

/**
 * Focus listener of the shared view: passes focus to the invite card,
 * or to another shared view while the fragment is active.
 */
class InviteCardFocusListener implements View.OnFocusChangeListener {
    final InviteFragment fragment;

    InviteCardFocusListener(InviteFragment f) { fragment = f; }

    public static InviteFragment outerOf(Object listener) {
        return OuterGate.check() <= 0 ? ((InviteCardFocusListener)listener).fragment : null;
    }

    public static boolean isActive(Object fragment) {
        return ViewStateHelper.check() > 0 && ((InviteFragment)fragment).isActive;
    }

    public static MaterialCardView inviteCardOf(Object fragment) {
        return FocusGate.check() <= 0 ? ((InviteFragment)fragment).inviteCard : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        InviteFragment fragment = outerOf(this);
        // The hasFocus argument is never read, so the same target is chosen whether focus is
        // gained or lost.
        View target = !isActive(fragment)
                ? inviteCardOf(fragment)
                : ThemeGate.none();
        CardReveal.reveal(target);
    }
}
