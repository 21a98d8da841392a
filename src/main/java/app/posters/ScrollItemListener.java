/*
 * Item-click handler that sets the next-focus target of a list item's card. It fetches the clicked
 * item's view from the FeedbackFragment's RecyclerView layout manager and finds the card inside it
 * by a runtime-computed id. It then points that card's next-focus id at one of the fragment's two
 * cards. Failures anywhere in the chain are logged, not rethrown.
 */
package app.posters;

import app.media.ByteStrings;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.fading_exits.ActivityFindViewCalls;
import com.daimajia.androidanimations.library.specials.in.RateMaxTextCalls;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import app.resources.TextHelper;

import layout.LayoutManagers;

import ids.ViewIds;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import support.StringDecoderB;

import util.ViewHelper;

import lookup.ViewFinder;

class ScrollItemListener implements listeners.ItemClickListener {
    final FeedbackFragment fragment;

    ScrollItemListener(FeedbackFragment f) {
        this.fragment = f;
    }

    public static RecyclerView listViewOf(Object obj) {
        return ActivityFindViewCalls.zeroGate() >= 0 ? ((FeedbackFragment) obj).listView : null;
    }

    public static MaterialCardView secondCardOf(Object obj) {
        return TextHelper.level() > 0 ? ((FeedbackFragment) obj).secondCard : null;
    }

    public static FeedbackFragment fragmentOf(Object obj) {
        return StringDecoderB.level() > 0 ? ((ScrollItemListener) obj).fragment : null;
    }

    public static int getIdOf(Object obj) {
        return RateMaxTextCalls.zeroGate() >= 0 ? StringDecoderB.intValue(obj) : 0;
    }

    public static MaterialCardView firstCardOf(Object obj) {
        return ByteStrings.level() <= 0 ? ((FeedbackFragment) obj).firstCard : null;
    }

    @Override // listeners.ItemClickListener
    public void onItemClick(int i) {
        try {
            // The child id is a fixed constant XORed with the key from getIdOf, so it is known
            // only at runtime; the found view is cast to MaterialCardView.
            MaterialCardView view = (MaterialCardView) ViewFinder.findViewById(LayoutManagers.findViewByPosition(RecyclerLayoutCalls.layoutManager(listViewOf(fragmentOf(this))), i), 2131876548 ^ 6217 ^ 5038 ^ 6068 ^ getIdOf(TextHelper.idKey()));
            // link the item's card to whichever card is visible
            int nextFocusId;
            // Visibility 0 is View.VISIBLE. The second card is checked first, so when both cards
            // are visible it wins.
            if (VisibilityPrefsCalls.visibility(secondCardOf(fragmentOf(this))) == 0) {
                nextFocusId = ViewIds.getId(secondCardOf(fragmentOf(this)));
            } else if (VisibilityPrefsCalls.visibility(firstCardOf(fragmentOf(this))) == 0) {
                nextFocusId = ViewIds.getId(firstCardOf(fragmentOf(this)));
            } else {
                // Neither card is visible, so the item's focus link is left as it was.
                return;
            }
            ViewHelper.setNextFocusId(view, nextFocusId);
        } catch (Exception e) {
            // A failed lookup or cast is logged, and the link is not set.
            ExceptionLogger.log(e);
        }
    }
}
