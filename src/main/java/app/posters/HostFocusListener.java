package app.posters;

import android.view.View;

/**
 * Focus reaching the content pane goes on to the search box, as in the readable search screen.
 */
class HostFocusListener implements View.OnFocusChangeListener {
    final ItemList owner;

    HostFocusListener(ItemList owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ItemList.searchInput.requestFocus();
    }
}
