package app.posters;

import visibility.ViewVisibility;

import android.view.View;

import com.zalrirel.androidtv.Model.HexStringCodec;
import com.google.android.material.card.MaterialCardView;

import counter.CounterGuard;

import paging.PagingGuard;

import viewflags.ViewFlags;

class FilmCardClickListener implements View.OnClickListener {
    final ItemList itemList;

    FilmCardClickListener(ItemList itemList) {
        this.itemList = itemList;
    }

    /**
     * Reads the page index only while CounterGuard.check() is not negative; otherwise 0, so the
     * next page becomes 1.
     */
    public static int getPageIndex(Object itemList) {
        return CounterGuard.check() >= 0 ? ((ItemList) itemList).pageIndex : 0;
    }

    /**
     * Returns null whenever PagingGuard.check() is positive.
     */
    public static ItemList getOuter(Object listener) {
        return PagingGuard.check() > 0 ? null : ((FilmCardClickListener) listener).itemList;
    }

    public static void refreshIfNeeded(Object itemList) {
        if(ViewFlags.check() >= 0) {
            {
                ItemList.fetchFiltersIfReady((ItemList) itemList);
            }
        }
    }

    public static MaterialCardView getAllCard(Object itemList) {
        return HexStringCodec.check() >= 0 ? ((ItemList) itemList).allCard : null;
    }

    @Override
    public void onClick(View view) {
        ItemList itemList = FilmCardClickListener.getOuter(this);
        // The new index is stored before the refresh so that the reload uses it.
        itemList.pageIndex = FilmCardClickListener.getPageIndex(itemList) + 1;
        FilmCardClickListener.refreshIfNeeded(itemList);
        ViewVisibility.setVisibility(FilmCardClickListener.getAllCard(FilmCardClickListener.getOuter(this)), View.VISIBLE);
    }
}
