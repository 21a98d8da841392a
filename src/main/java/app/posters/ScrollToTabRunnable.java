/*
 * Scrolls a stored horizontal scroll view to a position taken from the detail fragment's recycler
 * view. run() follows the loader to its fragment and takes that fragment's recycler view. It then
 * asks ViewHelper.getOffset for that view's offset and passes the scroll view, the offset and 0 to
 * ScrollHelper.smoothScrollTo.
 */
package app.posters;

import app.strings.SheetHelper;

import app.crypto3.HexXorCodec;

import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ViewHelper;

import app.recycler.RecyclerCheck;

import app.scroll.ScrollHelper;

import app.index.IndexCheck;

class ScrollToTabRunnable implements Runnable {

    final StarsLoader loader;
    final HorizontalScrollView scrollView;

    ScrollToTabRunnable(
            StarsLoader loader,
            HorizontalScrollView scrollView
    ) {
        this.loader = loader;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        // The chain is read from the inside out: loaderOf, then fragmentOf, then recyclerViewOf,
        // then getOffset. Each guarded accessor returns null when its check fails.
        ScrollHelper.smoothScrollTo(scrollViewOf(this), ViewHelper.getOffset(recyclerViewOf(fragmentOf(loaderOf(this)))), 0);
    }

    public static HorizontalScrollView scrollViewOf(Object o) {
        if (HexXorCodec.check() >= 0) {
            return ((ScrollToTabRunnable) o).scrollView;
        }
        return null;
    }

    /**
     * Takes the StarsLoader, not this runnable, and returns its fragment field when
     * SheetHelper.check() is negative.
     */
    public static DetailFragment fragmentOf(Object o) {
        if (SheetHelper.check() < 0) {
            return ((StarsLoader) o).fragment;
        }
        return null;
    }

    public static RecyclerView recyclerViewOf(Object o) {
        if (RecyclerCheck.check() <= 0) {
            // Casts to DetailFragment and returns its recycler view when RecyclerCheck.check() is
            // zero or less.
            return ((DetailFragment) o).recyclerView;
        }
        return null;
    }

    public static StarsLoader loaderOf(Object o) {
        // Returns the stored loader only for a negative IndexCheck.check() result.
        if (IndexCheck.check() < 0) {
            return ((ScrollToTabRunnable) o).loader;
        }
        return null;
    }


}
