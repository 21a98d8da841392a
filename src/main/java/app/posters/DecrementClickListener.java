/*
 * Click handler that steps its BrowseFragment back one page: it lowers pageIndex, asks the
 * fragment to reload its list, then shows the sort card.
 */
package app.posters;

import visibility.ViewVisibility;

import android.view.View;

import limits.LimitCheck;

import com.google.android.material.card.MaterialCardView;

import cards.CardLimits;

import input.ClickGuard;

import gates.TextGate;

class DecrementClickListener implements View.OnClickListener {
    private final BrowseFragment outer;

    DecrementClickListener(BrowseFragment outer) {
        this.outer = outer;
    }

    // Guarded accessors: each returns its value only when the check passes.
    public static MaterialCardView sortCardOf(Object o) {
        return LimitCheck.level() >= 0 ? ((BrowseFragment) o).sortCard : null;
    }

    public static int pageIndexOf(Object o) {
        return CardLimits.level() <= 0 ? ((BrowseFragment) o).pageIndex : 0;
    }

    public static void requestRefresh(Object o) {
        if (ClickGuard.level() > 0) {
            BrowseFragment.loadInfoListIfAble((BrowseFragment) o);
        }
    }

    public static BrowseFragment outerOf(Object o) {
        return TextGate.level() < 0 ? ((DecrementClickListener) o).outer : null;
    }

    @Override
    public void onClick(View v) {
        BrowseFragment fragment = outerOf(this);
        // Example: pageIndex 3 becomes 2. No lower bound is checked here, and if the accessor's
        // gate fails it reads 0, so the index becomes -1.
        fragment.pageIndex = pageIndexOf(fragment) - 1;
        // Runs after the write so that the reload sees the new index.
        requestRefresh(fragment);
        ViewVisibility.set(sortCardOf(outerOf(this)), View.VISIBLE);
    }
}
