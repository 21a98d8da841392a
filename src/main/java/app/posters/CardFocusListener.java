/*
 * Focus listener for one of four screens, picked by which constructor built it: each constructor
 * stores its argument in one field and sets the other three to null. onFocusChange tests the home,
 * browse and search fields in that order, and the first non-null one picks a styling branch. If
 * none is set, it falls through to the category screen: it scrolls that fragment's list to the top
 * and posts a CardFocusRunnable to reveal the first item's card. Every static accessor reads a
 * field only when its external level check passes, and returns null otherwise.
 */
package app.posters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cardcolors.ColorSetter;
import cardviews.CardStyles;

import cc.AlphaAnimator;

import colors.ColorResolver;
import colors.Colors;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;
import com.google.android.material.button.LoginIdPartText;
import com.google.android.material.card.MaterialCardView;

import contexts.FragmentContexts;

import focusgate.FocusGate;
import frames.FrameState;

import j3.AppState;

import j9.CardBackgroundSetter;

import l6.FragmentGate;

import n5.ViewGate;

import app.strings2.ImageBinder;

import w3.SignProbe;

import kotlinx.coroutines.android.FeaturedCardCalls;

import com.google.android.gms.common.api.internal.NegativeGate;

import posting.TextGate;

import scrolling.FocusChecks;

import viewstate.ViewStateSetter;

class CardFocusListener implements View.OnFocusChangeListener {

    /**
     * Category screen fragment; only the fall-through branch of onFocusChange reads it, so it is
     * the one field never tested for null there.
     */
    final CategoryFragment fragment;
    final HomeFragment2 lastSeenFragment;
    final BrowseFragment browse;
    final SearchFragment search;

    /**
     * Used by CategoryFragment.onCreateView; with the other three fields null, onFocusChange
     * reaches the category branch.
     */
    CardFocusListener(CategoryFragment fragment) {
        this.fragment = fragment;
        this.lastSeenFragment = null;
        this.browse = null;
        this.search = null;
    }

    /**
     * Home screen variant; the fragment here only supplies the context for the color lookup.
     */
    CardFocusListener(HomeFragment2 fragment) {
        this.fragment = null;
        this.lastSeenFragment = fragment;
        this.browse = null;
        this.search = null;
    }

    /**
     * Series grid variant; focus changes go to onSeriesFilterFocus.
     */
    CardFocusListener(BrowseFragment browseFragment) {
        this.fragment = null;
        this.lastSeenFragment = null;
        this.browse = browseFragment;
        this.search = null;
    }

    /**
     * Request screen: sets firstCard's stroke to yellow while it has focus and to white_focus
     * otherwise. Both branches use the same card and context and differ only in the color resource.
     */
    CardFocusListener(SearchFragment fragment) {
        this.fragment = null;
        this.lastSeenFragment = null;
        this.browse = null;
        this.search = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Branch order matters: each branch returns, so at most one styling path runs per focus
        // change.
        if (lastSeenFragment != null) {
            // The card comes from a static call, not from the fragment, so every home screen
            // listener styles the same featured card.
            MaterialCardView card = FeaturedCardCalls.featuredCard();
            Context context = FragmentContexts.contextOf(lastSeenOuterOf(this));
            // Red while focused, white_focus otherwise; the context comes from the fragment through
            // lastSeenOuterOf.
            ColorSetter.setTint(card, ColorResolver.getColor(context, hasFocus ? R.color.red : R.color.white_focus));
            return;
        }
        if (browse != null) {
            onSeriesFilterFocus(hasFocus);
            return;
        }
        if (search != null) {
            onRequestCardFocus(hasFocus);
            return;
        }
        // Scrolling to position 0 before posting means the runnable's child 0 should be the list's
        // first item when it looks up the card.
        FocusChecks.scrollToPosition(categoryListOf(fragmentOf(this)), 0);
        TextGate.post(categoryListOf(fragmentOf(this)), new CardFocusRunnable(this));
    }

    /**
     * Takes the listener as Object and returns its category fragment only while NegativeGate
     * reports a negative value.
     */
    public static CategoryFragment fragmentOf(Object o) {
        return NegativeGate.minusOneGate() < 0 ? ((CardFocusListener) o).fragment : null;
    }

    public static HomeFragment2 lastSeenOuterOf(Object o) {
        return FocusGate.level() > 0 ? ((CardFocusListener) o).lastSeenFragment : null;
    }

    /**
     * Unlike the two accessors above, this takes the CategoryFragment rather than the listener.
     */
    public static RecyclerView categoryListOf(Object o) {
        return ViewStateSetter.level() > 0 ? ((CategoryFragment) o).categoryList : null;
    }

    /**
     * Series grid: restyles the filter card, subtitle and backdrop. Both branches set the same four
     * properties, so each one fully undoes the other.
     */
    private void onSeriesFilterFocus(boolean hasFocus) {
        if (hasFocus) {
            CardBackgroundSetter.setCardBackground(filterCardOf(browseOf(this)), ae.ColorResolver.getColor(SignProbe.getContext(browseOf(this)), R.color.yellow));
            AppState.setTextColor(subtitleOf(browseOf(this)), ae.ColorResolver.getColor(SignProbe.getContext(browseOf(this)), R.color.black));
            ImageTintCalls.setColorFilter(backdropOf(browseOf(this)), ae.ColorResolver.getColor(SignProbe.getContext(browseOf(this)), R.color.black));
            // Alpha goes to 10.0 on focus and back to 0.0 on loss; the card background, subtitle
            // color and backdrop tint are reset in the same way below.
            AlphaAnimator.setAlpha(filterCardOf(browseOf(this)), 10.0F);
            return;
        }

        CardBackgroundSetter.setCardBackground(filterCardOf(browseOf(this)), ae.ColorResolver.getColor(SignProbe.getContext(browseOf(this)), R.color.any_color));
        AppState.setTextColor(subtitleOf(browseOf(this)), ae.ColorResolver.getColor(SignProbe.getContext(browseOf(this)), R.color.white));
        ImageTintCalls.setColorFilter(backdropOf(browseOf(this)), ae.ColorResolver.getColor(SignProbe.getContext(browseOf(this)), R.color.white));
        AlphaAnimator.setAlpha(filterCardOf(browseOf(this)), 0.0F);
    }

    // Series grid accessors, each guarded by a state check
    public static BrowseFragment browseOf(Object obj) { return FragmentGate.state() < 0 ? ((CardFocusListener) obj).browse : null; }

    /**
     * filterCardOf, subtitleOf and backdropOf each take the BrowseFragment returned by browseOf,
     * not the listener.
     */
    public static MaterialCardView filterCardOf(Object obj) { return ViewGate.state() < 0 ? ((BrowseFragment) obj).filterCard : null; }

    public static TextView subtitleOf(Object obj) { return LoginIdPartText.oneGate() >= 0 ? ((BrowseFragment) obj).subtitleText : null; }

    public static ImageView backdropOf(Object obj) { return ImageBinder.state() >= 0 ? ((BrowseFragment) obj).backdropImage : null; }

    /**
     * The search fragment is resolved once and reused for both card and context; a single stroke
     * call after the branch applies whichever color was chosen.
     */
    private void onRequestCardFocus(boolean hasFocus) {
        SearchFragment searchFragment = searchFragmentOf(this);
        MaterialCardView card;
        Context context;
        int color;
        if (hasFocus) {
            card = firstCardOf(searchFragment);
            context = probe.SignProbe.contextOf(searchFragment);
            color = R.color.yellow;
        } else {
            card = firstCardOf(searchFragment);
            context = probe.SignProbe.contextOf(searchFragment);
            color = R.color.white_focus;
        }
        CardStyles.setStrokeColor(card, Colors.get(context, color));
    }

    /**
     * Uses viewstates.ViewStateSetter, a different class from the viewstate.ViewStateSetter
     * imported for categoryListOf.
     */
    public static SearchFragment searchFragmentOf(Object listener) {
        return viewstates.ViewStateSetter.level() > 0 ? ((CardFocusListener) listener).search : null;
    }

    /**
     * Returns the first card only while FrameState reports zero or below.
     */
    public static MaterialCardView firstCardOf(Object fragment) {
        return FrameState.level() <= 0 ? ((SearchFragment) fragment).firstCard : null;
    }
}
