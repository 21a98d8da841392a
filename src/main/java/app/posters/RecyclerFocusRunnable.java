/*
 * Runs as a task that finds the first child of the browse fragment's items list and hands its card
 * view to CardReveal.revealCard. The path goes from the stored listener to its fragment, then the
 * fragment's recycler and that recycler's layout manager, each step through a static accessor. Any
 * failure along the way is caught and logged, not rethrown.
 */
package app.posters;

import androidx.annotation.ActionTextGate;
import androidx.core.content.InviteCodeIdParts;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.crypto.cipher.YearlyCardCalls;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.PosterFocusCalls;

import fe.ViewLookup;

import j3.CardReveal;

import k5.RunGate;

import o5.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import u9.ViewHolderHelper;

class RecyclerFocusRunnable implements Runnable {
    /**
     * Set once by the constructor; the lookup chain in run starts from this listener.
     */
    final RecyclerFocusListener listener;

    RecyclerFocusRunnable(RecyclerFocusListener focusListener) {
        listener = focusListener;
    }

    /**
     * Each accessor returns its field only when its gate check holds, otherwise null. A null then
     * makes the next cast-and-field access throw, and run catches that.
     */
    public static RecyclerFocusListener listenerOf(Object obj) { return RunGate.state() < 0 ? ((RecyclerFocusRunnable) obj).listener : null; }

    public static BrowseFragment fragmentOf(Object obj) { return PosterFocusCalls.minusOneGate() <= 0 ? ((RecyclerFocusListener) obj).browse : null; }

    public static RecyclerView recyclerOf(Object obj) { return ActionTextGate.minusOneGate() < 0 ? ((BrowseFragment) obj).itemsRecycler : null; }

    /**
     * Yields 0 instead of the decoded value when the gate check fails, and that changes the view
     * id computed in run.
     */
    public static int countOf(Object obj) { return InviteCodeIdParts.minusOneGate() <= 0 ? StringDecoderB.decode(obj) : 0; }

    @Override
    public void run() {
        try {
            // view id is computed at runtime
            MaterialCardView materialCardView = (MaterialCardView) ViewHolderHelper.getView(ViewLookup.getChildAt(RecyclerLayoutCalls.layoutManager(recyclerOf(fragmentOf(listenerOf(this)))), 0), 0x7f11f15c ^ 0x1440 ^ 0x244a ^ countOf(YearlyCardCalls.cardIdKey()));
            CardReveal.revealCard(materialCardView);
        } catch (Exception exception) {
            ExceptionLogger.log(exception);
        }

    }
}
