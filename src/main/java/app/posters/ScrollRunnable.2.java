package app.posters;

import ad.ViewVisibility;

import ae.PosterListHolder;

import android.os.Handler;

import androidx.core.view._u6e1u6e2u6e6u6e5;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable._u6dfu6dfu6e6u6e0u6e8;

import com.daimajia.androidanimations.library.fading_entrances._u6dfu6e5u6e5u6e1u6e1;
import com.zalrirel.androidtv.View.player.PlayerHelper;
import com.google.android.material.card.MaterialCardView;

import fb.DelayedPoster;

import fe.ViewLookup;

import app.metadata.StringDecoderF;

import j3.CardReveal;

import okhttp3.internal.publicsuffix._u6dfu6e0u6e7u6e0;

import app.support.StringDecoderB;

import u9.ViewHolderHelper;

import w0.RunnableGate;

import x6.NumberUtils;

/**
 * Reveals the last poster card and then hides the filter card. Any failure hands over to
 * ScrollRetryRunnable.
 */
class ScrollRunnable implements Runnable {
    final PosterResponseCallback callback;

    ScrollRunnable(PosterResponseCallback posterResponseCallback) {
        callback = posterResponseCallback;
    }

    public static PosterResponseCallback callbackOf(Object obj) { return RunnableGate.state() > 0 ? ((ScrollRunnable) obj).callback : null; }

    public static BrowseFragment fragmentOf(Object obj) { return _u6dfu6e5u6e5u6e1u6e1._ۤۦۡۢ() < 0 ? ((PosterResponseCallback) obj).fragment : null; }

    public static RecyclerView recyclerOf(Object obj) { return _u6dfu6dfu6e6u6e0u6e8._ۣ۟ۦ۠ۨ() <= 0 ? ((BrowseFragment) obj).recyclerView : null; }

    public static int countOf(Object obj) { return NumberUtils.state() >= 0 ? StringDecoderB.decode(obj) : 0; }

    public static MaterialCardView filterCardOf(Object obj) { return _u6e1u6e2u6e6u6e5._۟ۢۨۥۢ() > 0 ? ((BrowseFragment) obj).filterCard : null; }

    @Override
    public void run() {
        // Any exception, not only a missing child, schedules the retry and is discarded. new
        // Handler() binds to the calling thread's looper, so run() must execute on a looper
        // thread.
        try {
            // last child of the list; view id is computed at runtime
            MaterialCardView materialCardView = (MaterialCardView) ViewHolderHelper.getView(ViewLookup.getChildAt(_u6dfu6e0u6e7u6e0._ۣۣۤۢ(recyclerOf(fragmentOf(callbackOf(this))))
                            , StringDecoderF.getCount(PosterListHolder.getCount()) - 1)
                    , 0x7f11aec3 ^ 0x1c3e ^ countOf(PlayerHelper.getFlags()));
            // The filter card is hidden only after the reveal succeeds. 8 is View.GONE.
            CardReveal.revealCard(materialCardView);
            ViewVisibility.setVisibility(filterCardOf(fragmentOf(callbackOf(this))), 8);
        } catch (Exception ignored) {
            // retry once the list has been laid out
            DelayedPoster.postDelayed(new Handler(), new ScrollRetryRunnable(this), 300L);
        }
    }
}
