/*
 * Handles a click on a result row. It resolves the clicked adapter position to its row view
 * through the list's layout manager and finds a MaterialCardView inside it by an id built at
 * runtime. It then applies to that card the tag that ItemTagResolver resolves from the same card.
 * The list is reached from pageCallback through its this$0 fragment, with each getter returning
 * null when its gate check fails. Any failure is logged and swallowed.
 */
package app.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.bouncing_entrances.HeaderLayoutIdPart;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.MenuScreenOpener;
import com.google.android.material.card.MaterialCardView;

import views.ViewGroupHelper;

import listeners.ItemClickListener;

import model.ModelConfig;

import app.metadata.StringDecoderD;

import tags.ItemTagResolver;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import util.ViewHelper;

import finder.ViewFinder;

import ids.IdSource;

class ItemViewCallback implements ItemClickListener {

    /**
     * Yields StringDecoderB.toInt(adapter) when ModelConfig.check() is at most zero, otherwise 0,
     * which drops that term from the id's XOR.
     */
    public static int getIntOrZero(Object adapter) {
        return (ModelConfig.check() <= 0) ? StringDecoderB.toInt(adapter) : 0;
    }

    public static PageLoadCallback getPageCallback(Object r) {
        return HeaderLayoutIdPart.minusOneGate() < 0
                ? ((ItemViewCallback) r).pageCallback
                : null;
    }

    public static SearchFragment2 getFragment(Object callback) {
        return MenuScreenOpener.minusOneGate() < 0
                ? ((PageLoadCallback) callback).this$0
                : null;
    }

    public static RecyclerView getResultList(Object fragment) {
        return StringDecoderD.check() < 0
                ? ((SearchFragment2) fragment).resultList
                : null;
    }

    /**
     * Set once in the constructor and read only through getPageCallback.
     */
    final PageLoadCallback pageCallback;

    ItemViewCallback(PageLoadCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    /**
     * position is the adapter position, resolved to the row's view in the list. Any exception, such as from a
     * position with no matching child, is only logged and the click does nothing more.
     */
    @Override
    public void onItemClick(int position) {
        try {
            MaterialCardView item;
            RecyclerView recyclerView;
            View itemView;

            // Get RecyclerView from fragment reference
            recyclerView = getResultList(
                    (SearchFragment2) getFragment(
                            getPageCallback(
                                    (this))));

            // Only rows currently laid out can be found this way; for a position with no laid-out
            // view, findViewByPosition returns null.
            itemView = recyclerView.getLayoutManager().findViewByPosition(position);

            // The view id is assembled at runtime
            item = (MaterialCardView) ViewFinder.findViewById(itemView ,
                    0x7f119f70 ^ 0x24f2 ^ 0x95 ^ 0x143a ^ getIntOrZero(IdSource.getId()));

            // The tag is resolved from the card itself and written back onto it, so the resolver
            // sees the card as it is before the tag is applied.
            ViewHelper.applyTag(item, ItemTagResolver.resolveTag(item));

        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
