package app.posters;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalrirel.androidtv.R;

/**
 * The search box's own focus listener: its card's outline turns yellow while the box has focus
 * and white when it loses it, as in the readable search screen.
 */
class SearchFocusListener implements View.OnFocusChangeListener {
    final ItemList owner;

    SearchFocusListener(ItemList owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ItemList.getGenreCard(owner).setStrokeColor(ContextCompat.getColor(view.getContext(), hasFocus ? R.color.yellow : R.color.white));
    }
}
