package app.posters;

import visibility.ViewVisibility;

import android.view.View;

/**
 * Increment button listener.
 */
class PutDevListener implements View.OnClickListener {
    final SearchFragment2 fragment;

    /**
     * Creates the listener.
     * @param fragment owning fragment
     */
    PutDevListener(final SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Each click advances selectedIndex by one with no bound in this listener.
     */
    @Override
    public void onClick(final View view) {
        // Increment selection.
        this.fragment.topIndex =
            this.fragment.topIndex + 1;
        SearchFragment2.refreshSelection(this.fragment);
        // retryCard is shown only after the refresh.
        ViewVisibility.setVisibility(this.fragment.retryCard, View.VISIBLE);
    }
}
