/*
 * Handles an item click at a given position by finding that position's child in the browse
 * fragment's items list. It then sets the child's card view visible with the alpha read from that
 * same view. The callback's fragment, recycler and layout manager are reached through gated static
 * accessors, and any failure is logged, not rethrown.
 */
package app.posters;

import androidx.media.SharedIdParts;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.zooming_exits.DownloadConfigCalls;
import com.google.android.material.card.MaterialCardView;

import fe.ViewLookup;

import lb.ViewAlpha;

import o5.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;
import app.support.StringDecoderC;

import util.ViewHelper;

import app.ui7.TextHelper;

import u9.ViewHolderHelper;

import w8.FlagProvider;

import app.ui10.DialogDownloadHelper;

class ScrollStateListener implements g2.ItemClickListener {
    /**
     * Set once by the constructor; every lookup in onItemClick begins here.
     */
    final PosterResponseCallback callback;

    ScrollStateListener(PosterResponseCallback posterResponseCallback) {
        callback = posterResponseCallback;
    }

    public static PosterResponseCallback callbackOf(Object obj) { return DialogDownloadHelper.state() <= 0 ? ((ScrollStateListener) obj).callback : null; }

    public static BrowseFragment fragmentOf(Object obj) { return StringDecoderC.state() >= 0 ? ((PosterResponseCallback) obj).browse : null; }

    /**
     * Unlike the other accessors in this class, this gate passes only on a result above zero;
     * otherwise it returns null.
     */
    public static RecyclerView recyclerOf(Object obj) { return DownloadConfigCalls.oneGate() > 0 ? ((BrowseFragment) obj).itemsRecycler : null; }

    public static int countOf(Object obj) { return TextHelper.state() < 0 ? StringDecoderB.decode(obj) : 0; }

    @Override
    public void onItemClick(int position) {
        try {
            // view id is computed at runtime
            MaterialCardView materialCardView = (MaterialCardView) ViewHolderHelper.getView(ViewLookup.getChildAt(RecyclerLayoutCalls.layoutManager(recyclerOf(fragmentOf(callbackOf(this))))
                    , position), 0x7f0b01cf ^ 0xd3e ^ 0xb35 ^ 0x1b10 ^ countOf(FlagProvider.getFlags()) ^ countOf(SharedIdParts.idXorPart()));
            // The alpha is read from the card itself just before this call, so its current value
            // is passed back in.
            ViewHelper.setVisibleAlpha(materialCardView, ViewAlpha.getAlpha(materialCardView));
        } catch (Exception exception) {
            ExceptionLogger.log(exception);
        }
    }
}
