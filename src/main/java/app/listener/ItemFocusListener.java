package app.listener;

import android.view.View;

/**
 * Told when a card of a row gains focus: its position and the card.
 */
public interface ItemFocusListener {
    void onItemFocus(int position, View view);
}
