package app.posters;

import androidx.media._u6dfu6e0u6e5u6e5u6e5;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.zooming_exits._u6e4u6e7u6e8u6e8;
import com.google.android.material.card.MaterialCardView;

import fe.ViewLookup;

import lb.ViewAlpha;

import o5.ExceptionLogger;

import okhttp3.internal.publicsuffix._u6dfu6e0u6e7u6e0;

import app.support.StringDecoderB;
import app.support.StringDecoderC;

import util.ViewHelper;

import app.ui7.TextHelper;

import u9.ViewHolderHelper;

import w8.FlagProvider;

import app.ui10.DialogDownloadHelper;

/**
 * On an item click, the clicked card is looked up and its own current alpha is applied again.
 */
class ScrollStateListener implements g2.ItemClickListener {
    final PosterResponseCallback callback;

    ScrollStateListener(PosterResponseCallback posterResponseCallback) {
        callback = posterResponseCallback;
    }

    public static PosterResponseCallback callbackOf(Object obj) { return DialogDownloadHelper.state() <= 0 ? ((ScrollStateListener) obj).callback : null; }

    public static BrowseFragment fragmentOf(Object obj) { return StringDecoderC.state() >= 0 ? ((PosterResponseCallback) obj).browse : null; }

    public static RecyclerView recyclerOf(Object obj) { return _u6e4u6e7u6e8u6e8._ۣ۟ۡۨۦ() > 0 ? ((BrowseFragment) obj).itemsRecycler : null; }

    /**
     * Gives 0 whenever the TextHelper check is not negative, which removes that term from the id.
     */
    public static int countOf(Object obj) { return TextHelper.state() < 0 ? StringDecoderB.decode(obj) : 0; }

    @Override
    public void onItemClick(int position) {
        // The click position is used unchanged as the child index.
        try {
            // view id is computed at runtime
            MaterialCardView materialCardView = (MaterialCardView) ViewHolderHelper.getView(ViewLookup.getChildAt(_u6dfu6e0u6e7u6e0._ۣۣۤۢ(recyclerOf(fragmentOf(callbackOf(this))))
                    , position), 0x7f0b01cf ^ 0xd3e ^ 0xb35 ^ 0x1b10 ^ countOf(FlagProvider.getFlags()) ^ countOf(_u6dfu6e0u6e5u6e5u6e5._ۣ۟ۡۤۨ()));
            // Only the alpha is touched here; visibility and colours are left as they are.
            ViewHelper.setVisibleAlpha(materialCardView, ViewAlpha.getAlpha(materialCardView));
        } catch (Exception exception) {
            // Failures are logged without a retry.
            ExceptionLogger.log(exception);
        }
    }
}
