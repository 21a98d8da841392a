/*
 * Prepares the detail view of one DetailFragment, reading its description view, info card and side
 * layouts through gated static accessors. run first decides from the description view whether to
 * clamp it and show the info card, and records that decision in the fragment's subscribed flag. It
 * then registers a FocusVisibilityListener and reveals the view chosen from subscribed and a
 * string comparison.
 */
package app.posters;

import app.view.ViewVisibility;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.PosterUrls;

import app.playback.PlaybackFlags;

import com.google.android.material.card.MaterialCardView;

import app.ui11.FlowBinder;

import app.ui15.CardReveal;

import app.ui13.ListFlags;

import kotlinx.coroutines.android.FeaturedCardCalls;

import app.ui9.IntStrings;

import app.ui16.CardFlags;

import app.ui6.ClickGuard;

import app.view2.ViewFinder;

import app.anim.DialogFeatures;

import app.ui17.TaskRefs;

import app.strings2.ImageBinder;

import app.image.SessionHolder;

import app.text5.StringLookup;

import app.sign.SignProbe;

import app.ui14.ContentGuard;

import app.ui18.TextStyle;

import app.context.ContextSource;

import app.ui12.FbHolder;

/**
 * Limits the description to three lines and shows the info card when it is longer,
 * then moves the focus to the matching view.
 */
class HomeRefreshTask implements Runnable {
        /**
         * Passed whole through encodedValues to PosterUrls.lookup in run.
         */
        private static final short[] ENCODED = {2347, 2345, 2352, 2351, 2339};
        final DetailFragment fragment;

        HomeRefreshTask(DetailFragment dragFragment) { this.fragment = dragFragment; }

        @Override
        public void run() {
            // For example, a result of 5 clamps the view to 3 lines, applies
            // FeaturedCardCalls.truncateAtEnd(), shows the info card and wires it to the detail
            // dialog. A result of 3 or less hides the card instead.
            if (SignProbe.childCount(titleView(fragmentOf(this))) > 3) {
                ViewFinder.setMaxLines(titleView(fragmentOf(this)), 3);
                TextStyle.applyStyle(titleView(fragmentOf(this)),
                        FeaturedCardCalls.truncateAtEnd());
                ViewVisibility.setVisibility(infoCardOf(fragmentOf(this)), View.VISIBLE);
                DetailFragment frag = fragmentOf(this);
                // Set before the focus listener is registered and before the reveal choice below,
                // since both of them read it.
                frag.subscribed = true;
                // The dialog listener keeps this task and reaches the fragment through it when
                // clicked.
                ImageBinder.attachListener(infoCardOf(frag), new DetailDialogClickListener(this));
            } else {
                ViewVisibility.setVisibility(infoCardOf(fragmentOf(this)), View.GONE);
                fragmentOf(this).subscribed = false;
            }

            // Hands a FocusVisibilityListener holding this task to FlowBinder.collectFlow,
            // together with the flow for the current session.
            FlowBinder.collectFlow(IntStrings.flowOf(SessionHolder.current()), new FocusVisibilityListener(this));

            ViewGroup viewGroup;

            // Same choice as FocusVisibilityListener.onFocusChange: on a match, subscribed picks
            // infoCard over leftInfoLayout; otherwise rightInfoLayout is revealed.
            if (ClickGuard.equalsFlag(StringLookup.lookup(ContextSource.getAppContext()),
                    PosterUrls.lookup(encodedValues(), 0, 5, 2374))) {
                DetailFragment frag = fragmentOf(this);
                viewGroup = isSubscribed(frag) ? infoCardOf(frag) : leftLayout(frag);
            } else {
                viewGroup = rightLayout(fragmentOf(this));
            }
            CardReveal.reveal(viewGroup);
        }

        public static short[] encodedValues() { return FbHolder.gate() < 0 ? ENCODED : null; }

        public static LinearLayout leftLayout(Object obj) { return ContentGuard.leftGate() <= 0 ? ((DetailFragment) obj).leftInfoLayout : null; }

        public static LinearLayout rightLayout(Object obj) { return ListFlags.emptyGate() <= 0 ? ((DetailFragment) obj).rightInfoLayout : null; }

        public static TextView titleView(Object obj) { return DialogFeatures.titleGate() < 0 ? ((DetailFragment) obj).descriptionText : null; }

        public static MaterialCardView infoCardOf(Object obj) { return (CardFlags.check()) <= 0 ? ((DetailFragment) obj).infoCard : null; }

        public static boolean isSubscribed(Object obj) { return (PlaybackFlags.isOn()) > 0 ? ((DetailFragment) obj).subscribed : false; }

        /**
         * Every accessor in run goes through this method, so a non-negative TaskRefs.taskGate()
         * makes each of them receive null.
         */
        public static DetailFragment fragmentOf(Object obj) { return (TaskRefs.taskGate()) < 0 ? ((HomeRefreshTask) obj).fragment : null; }
    }
