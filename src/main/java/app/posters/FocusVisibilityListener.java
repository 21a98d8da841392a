/*
 * Chooses which part of the detail screen to reveal on each focus change, ignoring both the view
 * and the gain flag. It repeats the choice made at the end of HomeRefreshTask.run, which hands
 * this listener to FlowBinder.collectFlow. It reads the subscribed flag that run sets beforehand.
 */
package app.posters;

import app.layout.LayoutGate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.ProfilePictureIdPart;
import com.google.android.material.card.MaterialCardView;

import app.context.ContextSource;

import app.ui15.CardReveal;

import app.ui4.ArrayLookup;

import app.ui6.ClickGuard;

import app.ui7.FragmentGate;

import app.ui8.CardGate;

import app.support.StringDecoderC;

import app.util.EncodedCounts;

import app.text5.StringLookup;

import app.load.ImageLoader;

/**
 * Focus listener that moves the focus to the info card, the left layout or the right
 * layout, depending on the current item and on whether the info card is shown.
 */
class FocusVisibilityListener implements View.OnFocusChangeListener {
        /**
         * Read only through encodedValues, and passed whole (start 0, length 5) to
         * ArrayLookup.find.
         */
        private static final short[] ENCODED = {1869, 1871, 1878, 1865, 1861};
        final HomeRefreshTask task;

        FocusVisibilityListener(HomeRefreshTask AsyncTask) {
            this.task = AsyncTask;
        }

        @Override
        public void onFocusChange(View view, boolean gainFocus) {
            ViewGroup viewGroup;
            // When the looked-up string matches, subscribed picks the info card over the left
            // layout, and any other result reveals the right layout. For example, a match with
            // subscribed true gives infoCard, while a match with subscribed false gives
            // leftInfoLayout.
            if (ClickGuard.equalsFlag(StringLookup.lookup(ContextSource.getAppContext()),
                    ArrayLookup.find(encodedValues(), 0, 5, 1824))) {
                DetailFragment frag = fragmentOf(taskOf(this));
                viewGroup = isSubscribed(frag) ? infoCardOf(frag) : leftLayout(frag);
            } else {
                viewGroup = rightLayout(fragmentOf(taskOf(this)));
            }
            CardReveal.reveal(viewGroup);
        }

        /**
         * Returns null when EncodedCounts.encodedCount() is not positive, and that null goes
         * straight into ArrayLookup.find.
         */
        public static short[] encodedValues() { return EncodedCounts.encodedCount() > 0 ? ENCODED : null; }

        public static LinearLayout leftLayout(Object obj) { return ProfilePictureIdPart.oneGate() >= 0 ? ((DetailFragment) obj).leftInfoLayout : null; }

        public static LinearLayout rightLayout(Object obj) { return LayoutGate.gateRight() <= 0 ? ((DetailFragment) obj).rightInfoLayout : null; }

        public static HomeRefreshTask taskOf(Object obj) { return (StringDecoderC.isCollapsed()) > 0 ? ((FocusVisibilityListener) obj).task : null; }

        public static DetailFragment fragmentOf(Object obj) { return (FragmentGate.fragmentGate()) >= 0 ? ((HomeRefreshTask) obj).fragment : null; }

        /**
         * Falls back to false when ImageLoader.isReady() is negative, which sends a matching case
         * to the left layout.
         */
        public static boolean isSubscribed(Object obj) { return (ImageLoader.isReady()) >= 0 ? ((DetailFragment) obj).subscribed : false; }

        public static MaterialCardView infoCardOf(Object obj) { return (CardGate.check()) <= 0 ? ((DetailFragment) obj).infoCard : null; }
    }
