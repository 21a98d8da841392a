package app.posters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.hls.ProfileCardCalls;
import com.google.android.exoplayer2.ui.LastSeenListCalls;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import analytics.AnalyticsGuard;

import children.ListHelper;

import cards.IdMaskHelper;

import cardstyle.CardIndex;

import logging.CardGuard;
import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import panels.ViewHelper;

import finder.ViewFinder;

import listeners.ItemClickListener;

/**
 * When a page is selected, sets the orientation of a layout inside the matching list child, based
 * on the state of the send and retry cards.
 */
class EqualsMethodsCheck implements ItemClickListener {
    final SearchFragment2 this$0;

    EqualsMethodsCheck(SearchFragment2 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onItemClick(int position) {
        try {
            // the view id is stored XOR-masked
            LinearLayout layout = (LinearLayout) ViewFinder.find(ListHelper.childAt(RecyclerLayoutCalls.layoutManager(getResultList(getFragment(this))), position), 0x7f0b10c3 ^ 0x1b91 ^ toIntOrZero(IdMaskHelper.getMask()) ^ toIntOrZero(RecyclerLayoutCalls.idXorPart()));
            int index;
            // The send card wins when its check returns 0. Otherwise the retry card is used, and
            // if its check is also nonzero nothing changes.
            if (VisibilityPrefsCalls.visibility(getSendCard(getFragment(this))) == 0) {
                index = CardIndex.getIndex(getSendCard(getFragment(this)));
            } else {
                if (VisibilityPrefsCalls.visibility(getRetryCard(getFragment(this))) != 0) {
                    return;
                }
                index = CardIndex.getIndex(getRetryCard(getFragment(this)));
            }
            // The card index from CardIndex is passed straight through as the orientation value.
            ViewHelper.setOrientation(layout, index);
        } catch (Exception e) {
            // A lookup or cast failure is logged and the layout is left unchanged.
            ExceptionLogger.log(e);
        }
    }

    public static MaterialCardView getRetryCard(Object obj) {
        return AnalyticsGuard.probe() <= 0 ? ((SearchFragment2) obj).retryCard : null;
    }

    public static RecyclerView getResultList(Object obj) {
        return LastSeenListCalls.oneGate() >= 0 ? ((SearchFragment2) obj).resultList : null;
    }

    public static MaterialCardView getSendCard(Object obj) {
        return CardGuard.probe() >= 0 ? ((SearchFragment2) obj).sendCard : null;
    }

    /**
     * Returns 0 unless the probe is negative, which drops that term from the XOR.
     */
    public static int toIntOrZero(Object obj) {
        return ProfileCardCalls.minusOneGate() < 0 ? StringDecoderB.toInt(obj) : 0;
    }

    public static SearchFragment2 getFragment(Object obj) {
        return AnalyticsGuard.probe() < 0 ? ((EqualsMethodsCheck) obj).this$0 : null;
    }
}
