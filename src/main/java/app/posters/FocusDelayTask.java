/*
 * Runs the deferred step queued by FocusChangeHandler. It walks from the handler to its
 * HomeFragment and takes the layout manager child at LoadGuard.childIndex() from the fragment's
 * RecyclerView. Inside that child it finds a MaterialCardView by a computed id and requests focus
 * on it.
 */
package app.posters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.components.ButtonLayoutIdPart;

import focus.CardReveal;

import fragments.FragmentGuard;

import layout.ChildViews;

import loading.LoadGuard;

import logging.ExceptionLogger;
import logging.RecyclerViewGuard;

import lookup.ViewLookup;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.nav.ResourceStringCodec;

import state.ViewState;

import support.StringDecoderB;

class FocusDelayTask implements Runnable {
    final FocusChangeHandler focusHandler;

    FocusDelayTask(FocusChangeHandler focusHandler) {
        this.focusHandler = focusHandler;
    }

    /**
     * Each accessor returns its field, or the decoded mask, only while its own gate test holds,
     * and null or 0 otherwise. The tests differ: getFocusHandler needs a negative value,
     * getHomeFragment a non-positive one, and the other two need positive ones.
     */
    public static FocusChangeHandler getFocusHandler(Object obj) {
        return ResourceStringCodec.value() < 0 ? ((FocusDelayTask) obj).focusHandler : null;
    }

    public static RecyclerView getRecyclerView(Object obj) {
        return RecyclerViewGuard.value() > 0 ? ((HomeFragment) obj).recyclerView : null;
    }

    public static int getMaskValue(Object obj) {
        return ViewState.value() > 0 ? StringDecoderB.intValue(obj) : 0;
    }

    public static HomeFragment getHomeFragment(Object obj) {
        return FragmentGuard.value() <= 0 ? ((FocusChangeHandler) obj).homeFragment : null;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // the card's view id is kept masked and unmasked at runtime
            CardReveal.requestFocus((MaterialCardView) ViewLookup.findViewById(ChildViews.getChildAt(RecyclerLayoutCalls.layoutManager(getRecyclerView(getHomeFragment(getFocusHandler(this)))), LoadGuard.childIndex()), 0x7f11bd5a ^ 0x4a9 ^ 0x1c94 ^ 0x1798 ^ getMaskValue(ButtonLayoutIdPart.idXorPart())));
        } catch (Exception e) {
            // Any failure in the child lookup, the cast or the focus call is logged, and the focus
            // request is skipped.
            ExceptionLogger.printStackTrace(e);
        }
    }
}
