package app.posters;

import colors.ColorResolver;

import android.view.View;

import androidx.vectordrawable.graphics.drawable.FormFieldCalls;

import com.zalrirel.androidtv.R;

import contexts.SignProbe;

/**
 * Card focus color changer listener.
 */
class PutDevListener2 implements View.OnFocusChangeListener {
    final SearchFragment2 fragment;

    /**
     * Creates the listener.
     * @param fragment owning fragment
     */
    PutDevListener2(final SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Always recolors historyCard, whichever view reports the focus change.
     */
    @Override
    public void onFocusChange(final View view, final boolean focused) {
        if (focused) {
            // Yellow while focused, white after focus leaves; the color is resolved from the
            // fragment's context on every event.
            FormFieldCalls.setStrokeColor(
                this.fragment.historyCard,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.yellow
                )
            );
        } else {
            FormFieldCalls.setStrokeColor(
                this.fragment.historyCard,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.white
                )
            );
        }
    }
}
