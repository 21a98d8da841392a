package app.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

    CardFocusListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        FocusChecks.scrollToPosition(categoryListOf(fragmentOf(this)), 0);
        // Posting defers the card lookup until after the scroll call has been handled.
        TextGate.post(categoryListOf(fragmentOf(this)), new CardFocusRunnable(this));
    }

    public static CategoryFragment fragmentOf(Object o) {
        return _u6e8u6e1u6e4u6e6._۟ۦۥۢ۟() < 0 ? ((CardFocusListener) o).fragment : null;
    }

    public static RecyclerView categoryListOf(Object o) {
        return ViewStateSetter.level() > 0 ? ((CategoryFragment) o).categoryList : null;
    }
}
