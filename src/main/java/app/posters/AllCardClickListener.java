package app.posters;

import visibility.ViewVisibility;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.card.InfoCallbackGate;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import activity.ActivityGate;

import context.ContextFlags;

class AllCardClickListener implements View.OnClickListener {
    final ItemList itemList;

    AllCardClickListener(ItemList itemList) {
        this.itemList = itemList;
    }

    /**
     * Reads the index only while ContextFlags.check() is zero or below; otherwise 0, and the new
     * index becomes -1.
     */
    public static int getPageIndex(Object itemList) {
        return ContextFlags.check() <= 0 ? ((ItemList) itemList).pageIndex : 0;
    }

    public static MaterialCardView getFilmCard(Object itemList) {
        // The film card comes back only when ActivityGate.check() is negative, the opposite sense
        // from the other getters.
        return ActivityGate.check() < 0 ? ((ItemList) itemList).filmCard : null;
    }

    public static void refreshIfNeeded(Object itemList) {
        if(VisibilityPrefsCalls.oneGate() >= 0) {
            {
                ItemList.fetchFiltersIfReady((ItemList) itemList);
            }
        }
    }

    public static ItemList getOuter(Object listener) {
        // Returns the list when the check is zero or above, and null when it is negative.
        return InfoCallbackGate.oneGate() >= 0 ? ((AllCardClickListener) listener).itemList : null;
    }

    @Override
    public void onClick(View view) {
        ItemList itemList = AllCardClickListener.getOuter(this);
        // Stored before refreshPage so the reload sees the previous page; no lower bound is
        // applied.
        itemList.pageIndex = AllCardClickListener.getPageIndex(itemList) - 1;
        AllCardClickListener.refreshIfNeeded(itemList);
        ViewVisibility.setVisibility(AllCardClickListener.getFilmCard(AllCardClickListener.getOuter(this)), View.VISIBLE);
    }
}
