package app.posters;

import android.view.View;

import background.ViewBackground;

import com.zalrirel.androidtv.R;

import guard.Guard;
import strings.StringDecoderC;

/**
 * Paints the focused background on the owner's genre label while it has focus, and clears it when
 * focus leaves.
 */
class GenreLabelFocusListener implements View.OnFocusChangeListener {

    final ItemList owner;

    GenreLabelFocusListener(ItemList owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Resource 0 stands in for "no drawable" in the unfocused state.
        ViewBackground.setBackgroundResource(genreLabelOf(ownerOf(this)), hasFocus ? R.drawable.back_focused : 0);
    }

    public static app.posters.ItemList ownerOf(Object listener) {
        // Gives the owner only when Guard.sign() is positive, otherwise null.
        return Guard.sign() > 0 ? ((GenreLabelFocusListener) listener).owner : null;
    }

    public static android.widget.TextView genreLabelOf(Object list) {
        return StringDecoderC.sign() <= 0 ? ((ItemList) list).genreLabel : null;
    }
}
