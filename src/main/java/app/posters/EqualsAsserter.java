package app.posters;

import visibility.ViewVisibility;

import android.view.View;

/**
 * Decrement button listener.
 */
class EqualsAsserter implements View.OnClickListener {
    final SearchFragment2 fragment;

    /**
     * Creates the listener.
     * @param fragment owning fragment
     */
    EqualsAsserter(final SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Each click lowers selectedIndex by one with no bound in this listener.
     */
    @Override
    public void onClick(final View view) {
        // Decrement selection.
        this.fragment.topIndex =
            this.fragment.topIndex - 1;
        SearchFragment2.refreshSelection(this.fragment);
        // sendCard is shown only after the refresh.
        ViewVisibility.setVisibility(this.fragment.sendCard, View.VISIBLE);
    }
}
