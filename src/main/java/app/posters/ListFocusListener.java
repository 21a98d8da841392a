/*
 * Focus listener bound by CategoryFragment when it is shown again; each focus change posts a
 * ListFocusRunnable on the category list.
 */
package app.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import posting.TextGate;

import sizes.FocusState;

import visibility.ViewVisibility;

class ListFocusListener implements View.OnFocusChangeListener {

    final CategoryFragment fragment;

    ListFocusListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is not checked, so both gaining and losing focus post the runnable.
        TextGate.post(categoryListOf(fragmentOf(this)), new ListFocusRunnable(this));

    }

    public static CategoryFragment fragmentOf(Object o) {
        return FocusState.level() < 0 ? ((ListFocusListener) o).fragment : null;
    }

    public static RecyclerView categoryListOf(Object o) {
        return ViewVisibility.level() > 0 ? ((CategoryFragment) o).categoryList : null;
    }
}
