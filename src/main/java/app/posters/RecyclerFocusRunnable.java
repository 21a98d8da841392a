package app.posters;

import androidx.annotation._u6dfu6e2u6e8u6e1u6e8;
import androidx.core.content._u6e1u6e8u6e0u6e7;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.crypto.cipher._u6dfu6e4u6e1u6e7u6e5;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.u6e6u6e1u6e4u6df;

import fe.ViewLookup;

import j3.CardReveal;

import k5.RunGate;

import o5.ExceptionLogger;

import okhttp3.internal.publicsuffix._u6dfu6e0u6e7u6e0;

import app.support.StringDecoderB;

import u9.ViewHolderHelper;

/**
 * RecyclerFocusListener hands the reveal to this class instead of doing it inside the focus
 * callback. It targets the first child of the recycler.
 */
class RecyclerFocusRunnable implements Runnable {
    final RecyclerFocusListener listener;

    RecyclerFocusRunnable(RecyclerFocusListener focusListener) {
        listener = focusListener;
    }

    public static RecyclerFocusListener listenerOf(Object obj) { return RunGate.state() < 0 ? ((RecyclerFocusRunnable) obj).listener : null; }

    public static BrowseFragment fragmentOf(Object obj) { return u6e6u6e1u6e4u6df.ۦۢۤۢ() <= 0 ? ((RecyclerFocusListener) obj).browse : null; }

    public static RecyclerView recyclerOf(Object obj) { return _u6dfu6e2u6e8u6e1u6e8._۟ۧ۟۟ۦ() < 0 ? ((BrowseFragment) obj).itemsRecycler : null; }

    /**
     * Gives 0 when the check fails, and XOR with 0 leaves the id unchanged by this term.
     */
    public static int countOf(Object obj) { return _u6e1u6e8u6e0u6e7._۟۟ۡۤۢ() <= 0 ? StringDecoderB.decode(obj) : 0; }

    @Override
    public void run() {
        // A failed lookup or cast is only logged. The card stays hidden and nothing is retried.
        try {
            // view id is computed at runtime
            MaterialCardView materialCardView = (MaterialCardView) ViewHolderHelper.getView(ViewLookup.getChildAt(_u6dfu6e0u6e7u6e0._ۣۣۤۢ(recyclerOf(fragmentOf(listenerOf(this)))), 0), 0x7f11f15c ^ 0x1440 ^ 0x244a ^ countOf(_u6dfu6e4u6e1u6e7u6e5._ۣ۟۟۟ۨ()));
            CardReveal.revealCard(materialCardView);
        } catch (Exception exception) {
            ExceptionLogger.log(exception);
        }

    }
}
