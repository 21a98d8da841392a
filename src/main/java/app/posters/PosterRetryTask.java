/*
 * Runs after a non-empty poster page is shown. It finds a MaterialCardView inside the first child
 * of the RecyclerView's layout manager and gives it focus. On page 0 it also hides the third card.
 * If any step throws, it posts a CardHideRunnable to run 300 ms later.
 */
package app.posters;

import android.view.View;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.fading_entrances.KeyboardHideCalls;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.internal.ActorPageCalls;

import app.ui10.DialogDownloadHelper;

import focus.CardReveal;

import handlers.HandlerCalls;

import layout.ChildViews;

import lookup.ViewLookup;

import masks.MaskGuard;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import owners.HandlerGuard;

import recycler.RecyclerGuard;

import spinners.RequestHelper;

import support.StringDecoderB;

import visibility.ViewVisibility;

class PosterRetryTask implements Runnable {
    final PosterResponseHandler responseHandler;

    PosterRetryTask(PosterResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    /**
     * Each accessor returns its field only while its gate holds. getMaskValue supplies the decoded
     * mask only when MaskGuard.value() is negative and 0 otherwise, which leaves the view id as
     * the XOR of the literals alone.
     */
    public static HomeFragment getHomeFragment(Object obj) {
        return ActorPageCalls.gate() > 0 ? ((PosterResponseHandler) obj).homeFragment : null;
    }

    public static RecyclerView getRecyclerView(Object obj) {
        return RecyclerGuard.value() > 0 ? ((HomeFragment) obj).recyclerView : null;
    }

    public static int getPageIndex(Object obj) {
        return KeyboardHideCalls.minusOneGate() <= 0 ? ((HomeFragment) obj).pageIndex : 0;
    }

    public static MaterialCardView getThirdCard(Object obj) {
        return RequestHelper.value() > 0 ? ((HomeFragment) obj).thirdCard : null;
    }

    public static int getMaskValue(Object obj) {
        return MaskGuard.value() < 0 ? StringDecoderB.intValue(obj) : 0;
    }

    public static PosterResponseHandler getResponseHandler(Object obj) {
        return HandlerGuard.value() >= 0 ? ((PosterRetryTask) obj).responseHandler : null;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // the card's view id is kept masked and unmasked at runtime
            CardReveal.requestFocus((MaterialCardView) ViewLookup.findViewById(ChildViews.getChildAt(RecyclerLayoutCalls.layoutManager(getRecyclerView(getHomeFragment(getResponseHandler(this)))), 0), 0x7f11bfcb ^ 0xc1f ^ 0x906 ^ getMaskValue(DialogDownloadHelper.getIdMask())));
            HomeFragment homeFragment = getHomeFragment(getResponseHandler(this));
            // The third card is hidden only on the first page, pageIndex 0, as in the flagged
            // branch of PosterResponseHandler.
            if (getPageIndex(homeFragment) == 0) {
                ViewVisibility.setVisibility(getThirdCard(homeFragment), View.GONE);
            }
        } catch (Exception e) {
            // A failure in the lookup, cast or focus call is not logged here. Instead, a new
            // Handler on the current thread's looper runs CardHideRunnable after 300 ms.
            HandlerCalls.postDelayed(new Handler(), new CardHideRunnable(this), 300L);
        }
    }
}
