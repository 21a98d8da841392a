package app.posters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textview.DecoderStateGate;

import state.CardReveal;

import session.SessionHolder;

import app.transition.KeyboardHelper;

import ru.maximoff.signature.SearchInputCalls;

import probes.SignProbe;

import inspect.OwnerProbe;

import services.ServiceLocator;

/**
 * On focus gain only, applies the card reveal and then toggles the soft keyboard through the
 * input method service.
 */
class HostFocusListener implements View.OnFocusChangeListener {

    private static final short[] encodedKeys = new short[]{
            3019, 3020, 3026, 3031, 3030, 3069, 3023, 3015, 3030, 3018, 3021, 3014};

    final ItemList owner;

    HostFocusListener(ItemList owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only a gain opens the keyboard; the loss that follows must not toggle it shut again.
        if (!hasFocus)
            return;
        // This runs before the owner is resolved, so it happens even when ownerOf yields null.
        CardReveal.apply(SearchInputCalls.searchInput());
        Context context = SignProbe.contextOf(ownerOf(this));
        SignProbe.contextOf(ownerOf(this));
        // Toggles the soft keyboard.
        KeyboardHelper.toggleKeyboard(
                ((InputMethodManager) ServiceLocator.getService(context,
                        SessionHolder.decode(keys(), 0, 12, 2978))), 2, 1);
    }

    public static app.posters.ItemList ownerOf(Object listener) {
        return OwnerProbe.sign() < 0 ? ((HostFocusListener) listener).owner : null;
    }

    public static short[] keys() {
        return DecoderStateGate.zeroGate() <= 0 ? encodedKeys : null;
    }
}
