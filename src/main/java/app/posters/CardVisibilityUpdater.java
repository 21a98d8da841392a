package app.posters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import app.ui5.ByteDecoder;

import util.codec.XorStringCodec;

import finders.ViewFinder;

import scrolling.ScrollFlags;

import layout.ViewSizer;

import ordering.OrderCheck;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderA;
import app.support.StringDecoderB;

import util.ViewHelper;

import http2.ActivityUtils;

import lookup.ChildLookup;

import tags.TagProvider;

import clicks.ItemClickListener;

/**
 * Looks up the card view of the item at the given position and applies to it
 * a value taken from whichever of the two page cards is visible.
 */
class CardVisibilityUpdater implements ItemClickListener {
    private final BrowseFragment outer;

    CardVisibilityUpdater(BrowseFragment outer) {
        this.outer = outer;
    }

    // Guarded accessors: each returns its value only when the check passes.
    public static MaterialCardView sortCardOf(Object o) {
        return XorStringCodec.level() < 0 ? ((BrowseFragment) o).sortCard : null;
    }

    public static MaterialCardView filterCardOf(Object o) {
        return OrderCheck.level() >= 0 ? ((BrowseFragment) o).filterCard : null;
    }

    public static int codeOf(Object o) {
        return ScrollFlags.level() > 0 ? StringDecoderB.code(o) : 0;
    }

    public static RecyclerView itemsRecyclerOf(Object o) {
        return StringDecoderA.level() < 0 ? ((BrowseFragment) o).itemsRecycler : null;
    }

    public static BrowseFragment outerOf(Object o) {
        return ActivityUtils.level() < 0 ? ((CardVisibilityUpdater) o).outer : null;
    }

    @Override
    public void onItemClick(int position) {
        // Any exception raised while finding the card or reading a size is logged and the click is
        // otherwise dropped, so nothing propagates to the list's click dispatch.
        try {
            // The view id is computed at runtime from the constants and the two codes.
            MaterialCardView card = (MaterialCardView) ChildLookup.find(
                    ViewFinder.atPosition(RecyclerLayoutCalls.layoutManager(itemsRecyclerOf(outerOf(this))), position),
                    0x7f0b697b ^ 0xeea ^ 0x1267 ^ codeOf(ByteDecoder.source())
                    ^ codeOf(TagProvider.tag()));
            int size;
            // The sort card takes precedence. Its size is used when its check returns 0. Otherwise
            // the filter card must return 0, or nothing is applied.
            if (VisibilityPrefsCalls.visibility(sortCardOf(outerOf(this))) == 0) {
                size = ViewSizer.sizeOf(sortCardOf(outerOf(this)));
            } else {
                if (VisibilityPrefsCalls.visibility(filterCardOf(outerOf(this))) != 0) {
                    // Neither card passed the check, so the card at this position is left as it
                    // is.
                    return;
                }
                size = ViewSizer.sizeOf(filterCardOf(outerOf(this)));
            }
            // Reached only with a size taken from exactly one of the two cards.
            ViewHelper.apply(card, size);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
