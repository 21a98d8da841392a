/*
 * Responds to a click on a list position by finding a card view inside that row and giving it the
 * index of the fragment's fourth or third card, whichever passes the visibility check. The row
 * comes from the recycler view's layout manager and the card inside it from an id assembled at
 * runtime. Any exception on this path is caught and logged, so the click never throws.
 */
package app.posters;

import android.support.v4.app.ProfileCardIdParts;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.View.player.dtpv.PlaybackHelper;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;
import com.google.firebase.messaging.DownloadMissionCalls;

import layout.LayoutHelper;

import lists.ListHelper;

import arrays.ArrayHelper;

import threads.ThreadHelper;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoder;

import util.ViewHelper;

import resources.ResourceHelper;

import math.MathHelper;

import app.tv.PosterViewHelper;

class ItemSelectionListener implements listeners.ItemClickListener {

    final HomeFragment homeFragment;

    ItemSelectionListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(int i) {
        try {
            // the view id inside the list item is computed at runtime
            MaterialCardView itemView = (MaterialCardView) ResourceHelper.resolve(
                    ListHelper.getChild(
                            RecyclerLayoutCalls.layoutManager(getRecyclerView(getHomeFragment(this))), i)
                    , 0x7f0b146d ^ 0x2096 ^ 0x1125 ^ 0x2204 ^ decode(LayoutHelper.getFlags()) ^ decode(MathHelper.getOffset()));
            // the first card that passes the check supplies the index
            if (VisibilityPrefsCalls.visibility(getFourthCard(getHomeFragment(this))) == 0) {
                // The fourth card wins when both pass; if neither passes, the row card is left
                // unchanged.
                ViewHelper.setVisibleIndex(
                        itemView,
                        ThreadHelper.getIndex(getFourthCard(getHomeFragment(this)))
                );
            } else if (VisibilityPrefsCalls.visibility(getThirdCard(getHomeFragment(this))) == 0) {
                ViewHelper.setVisibleIndex(
                        itemView,
                        ThreadHelper.getIndex(getThirdCard(getHomeFragment(this)))
                );
            }
        } catch (Exception e) {
            // Failures such as a failed cast or a missing row end here instead of leaving the
            // click handler.
            ExceptionLogger.log(e);
        }
    }

    public static RecyclerView getRecyclerView(Object obj) {
        // The gate is inverted here: a result below 1 yields null, so the recycler view is only
        // returned for checks of 1 or more.
        return (ProfileCardIdParts.oneGate() < 1) ? null : ((HomeFragment) obj).recyclerView;
    }

    public static MaterialCardView getFourthCard(Object obj) {
        // Returns null when the check is positive, so the fourth card needs PosterViewHelper's
        // check at zero or below, while the third card needs PlaybackHelper's check above zero.
        return (PosterViewHelper.check() > 0) ? null : ((HomeFragment) obj).fourthCard;
    }

    public static int decode(Object obj) {
        // A non-negative gate short-circuits to 0, which leaves the id's XOR chain unchanged for
        // that term; only otherwise is StringDecoder consulted.
        return (DownloadMissionCalls.minusOneGate() >= 0) ? 0 : StringDecoder.decode(obj);
    }

    public static HomeFragment getHomeFragment(Object obj) {
        return (ArrayHelper.check() >= 0) ? ((ItemSelectionListener) obj).homeFragment : null;
    }

    public static MaterialCardView getThirdCard(Object obj) {
        return (PlaybackHelper.check() > 0) ? ((HomeFragment) obj).thirdCard : null;
    }

}
