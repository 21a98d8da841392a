/*
 * Click handler that advances its BrowseFragment one page: it raises pageIndex, asks the fragment
 * to reload its list, then shows the filter card.
 */
package app.posters;

import visibility.ViewVisibility;

import android.view.View;

import com.daimajia.androidanimations.library.bouncing_entrances.RequestInputIdParts;
import com.google.android.gms.common.api.internal.NegativeGate;
import com.google.android.material.card.MaterialCardView;

import resources.ResourceFlags;

import app.crypto.BuyHistoryCodec;

class IncrementClickListener implements View.OnClickListener {
    private final BrowseFragment outer;

    IncrementClickListener(BrowseFragment outer) {
        this.outer = outer;
    }

    // Guarded accessors: each returns its value only when the check passes.
    public static int pageIndexOf(Object o) {
        return BuyHistoryCodec.level() > 0 ? ((BrowseFragment) o).pageIndex : 0;
    }

    public static void requestRefresh(Object o) {
        if (ResourceFlags.level() >= 0) {
            BrowseFragment.loadInfoListIfAble((BrowseFragment) o);
        }
    }

    public static BrowseFragment outerOf(Object o) {
        // Yields null when the gate fails; onClick has no try/catch, so dereferencing that null
        // throws out of the click.
        return RequestInputIdParts.oneGate() > 0 ? ((IncrementClickListener) o).outer : null;
    }

    public static MaterialCardView filterCardOf(Object o) {
        return NegativeGate.minusOneGate() < 0 ? ((BrowseFragment) o).filterCard : null;
    }

    @Override
    public void onClick(View v) {
        BrowseFragment fragment = outerOf(this);
        // Example: pageIndex 2 becomes 3, and if the accessor's gate fails it reads 0, so the
        // index becomes 1. The write comes before requestRefresh so that the reload sees it.
        fragment.pageIndex = pageIndexOf(fragment) + 1;
        requestRefresh(fragment);
        ViewVisibility.set(filterCardOf(outerOf(this)), View.VISIBLE);
    }
}
