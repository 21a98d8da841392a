package app.posters;

import app.util.TimeUtils;

import ad.ViewVisibility;

import androidx.core.view._u6dfu6e5u6e3u6df;
import androidx.media._u6e8u6e8u6e8u6e4;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.resources.TextHelperD;

import fe.ViewLookup;

import j3.CardReveal;

import app.util4.StringHelper;

import md.CardCheck;

import o5.ExceptionLogger;

import okhttp3.internal.publicsuffix._u6dfu6e0u6e7u6e0;

import app.support.StringDecoderB;

import pb.CountCheck;

import app.text5.StringLookup;

import u9.ViewHolderHelper;

/**
 * Reveals the first card, then hides the filter card only when the fragment's itemCount is 0.
 */
class HideCardRunnable implements Runnable {
    final DelayedCardReveal delayedReveal;

    HideCardRunnable(DelayedCardReveal delayedCardReveal) {
        delayedReveal = delayedCardReveal;
    }

    public static DelayedCardReveal revealOf(Object obj) { return _u6e8u6e8u6e8u6e4._ۣۤ۟ۡ() < 0 ? ((HideCardRunnable) obj).delayedReveal : null; }

    public static PosterResponseCallback callbackOf(Object obj) { return TimeUtils.state() <= 0 ? ((DelayedCardReveal) obj).callback : null; }

    public static BrowseFragment fragmentOf(Object obj) { return TextHelperD.state() >= 0 ? ((PosterResponseCallback) obj).fragment : null; }

    public static RecyclerView recyclerOf(Object obj) { return _u6dfu6e5u6e3u6df._۟ۧۦ۠ۢ() < 0 ? ((BrowseFragment) obj).recyclerView : null; }

    public static int countOf(Object obj) { return StringLookup.state() >= 0 ? StringDecoderB.decode(obj) : 0; }

    public static MaterialCardView filterCardOf(Object obj) { return CardCheck.state() <= 0 ? ((BrowseFragment) obj).filterCard : null; }

    /**
     * Gives 0 when the check fails, and the emptiness test below treats that exactly like an empty
     * list.
     */
    public static int itemCountOf(Object obj) { return CountCheck.state() >= 0 ? ((BrowseFragment) obj).itemCount : 0; }

    @Override
    public void run() {
        try {
            // view id is computed at runtime
            MaterialCardView materialCardView = (MaterialCardView) ViewHolderHelper.getView(ViewLookup.getChildAt(_u6dfu6e0u6e7u6e0._ۣۣۤۢ(recyclerOf(fragmentOf(callbackOf(revealOf(this))))), 0)
                    , 0x7f11831c ^ 0xa85 ^ 0x2657 ^ countOf(StringHelper.getFlags()));
            CardReveal.revealCard(materialCardView);
            // The fragment is fetched again through the same chain because the earlier lookup
            // result is not kept.
            BrowseFragment browseFragment = fragmentOf(callbackOf(revealOf(this)));
            // 8 is View.GONE. A throw before this point skips the hide, so the filter card stays
            // visible.
            if (itemCountOf(browseFragment) == 0) {
                ViewVisibility.setVisibility(filterCardOf(browseFragment), 8);
            }
        } catch (Exception exception) {
            ExceptionLogger.log(exception);
        }
    }
}
