package app.posters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cardcolors.ColorSetter;

import colors.ColorResolver;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import contexts.FragmentContexts;

import focusgate.FocusGate;

import kotlinx.coroutines.android._u6e0u6e4u6dfu6e1;

import com.google.android.gms.common.api.internal._u6e8u6e1u6e4u6e6;

import posting.TextGate;

import scrolling.FocusChecks;

import viewstate.ViewStateSetter;

/**
 * On every focus change, whether focus is gained or lost, scrolls the list to the top and queues a
 * reveal of the first card.
 */
class CardFocusListener implements View.OnFocusChangeListener {

    final CategoryFragment fragment;
    final HomeFragment2 lastSeenFragment;

    CardFocusListener(CategoryFragment fragment) {
        this.fragment = fragment;
        this.lastSeenFragment = null;
    }

    CardFocusListener(HomeFragment2 fragment) {
        this.fragment = null;
        this.lastSeenFragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (lastSeenFragment != null) {
            // Tints this card rather than v, so focus on any view using this listener recolors the
            // same card.
            MaterialCardView card = _u6e0u6e4u6dfu6e1._ۣۧۧۢ();
            Context context = FragmentContexts.contextOf(lastSeenOuterOf(this));
            // Red while focused, white_focus otherwise; the context comes from the fragment through
            // lastSeenOuterOf.
            ColorSetter.setTint(card, ColorResolver.getColor(context, hasFocus ? R.color.red : R.color.white_focus));
            return;
        }
        FocusChecks.scrollToPosition(categoryListOf(fragmentOf(this)), 0);
        // Posting defers the card lookup until after the scroll call has been handled.
        TextGate.post(categoryListOf(fragmentOf(this)), new CardFocusRunnable(this));
    }

    public static CategoryFragment fragmentOf(Object o) {
        return _u6e8u6e1u6e4u6e6._۟ۦۥۢ۟() < 0 ? ((CardFocusListener) o).fragment : null;
    }

    public static HomeFragment2 lastSeenOuterOf(Object o) {
        return FocusGate.level() > 0 ? ((CardFocusListener) o).lastSeenFragment : null;
    }

    public static RecyclerView categoryListOf(Object o) {
        return ViewStateSetter.level() > 0 ? ((CategoryFragment) o).categoryList : null;
    }
}
