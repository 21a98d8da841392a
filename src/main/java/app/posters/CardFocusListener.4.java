package app.posters;

import colors.ColorResolver;

import android.content.Context;
import android.view.View;

import focusgate.FocusGate;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import cardcolors.ColorSetter;

import kotlinx.coroutines.android._u6e0u6e4u6dfu6e1;

import contexts.FragmentContexts;

class CardFocusListener implements View.OnFocusChangeListener {
    final HomeFragment2 fragment;

    CardFocusListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    public static HomeFragment2 outerOf(Object o) {
        return FocusGate.level() > 0 ? ((CardFocusListener) o).fragment : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Tints this card rather than v, so focus on any view using this listener recolors the
        // same card.
        MaterialCardView card = _u6e0u6e4u6dfu6e1._ۣۧۧۢ();
        Context context = FragmentContexts.contextOf(outerOf(this));
        // Red while focused, white_focus otherwise; the context comes from the fragment through
        // outerOf.
        ColorSetter.setTint(card, ColorResolver.getColor(context, hasFocus ? R.color.red : R.color.white_focus));

    }
}
