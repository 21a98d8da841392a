/*
 * Recolours a card as focus moves: on gaining focus the held MaterialCardView gets the yellow
 * colour resource, on losing it white_focus, both resolved through the held activity.
 */
package app.ui6;

import app.colors.ColorHelper;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.load.PosterDetailCalls;
import com.zalrirel.androidtv.R;
import com.google.android.exoplayer2.ui.LastSeenListCalls;
import com.google.android.material.card.MaterialCardView;

import app.cardcolor.ColorSetter;

//a = activity
//c = card
class FocusColorListener implements View.OnFocusChangeListener {
    final MaterialCardView card;
    final Activity activity;
    final DialogHelper dialogHelper;

    FocusColorListener(DialogHelper b, MaterialCardView c, Activity a){
        this.dialogHelper = b;
        this.card = c;
        this.activity = a;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both branches of the first ternary yield the activity, so only the colour resource
        // depends on focus.
        ColorSetter.setCardColor(cardOf(this), ColorHelper.getColor(hasFocus? activityOf(this) : activityOf(this), hasFocus? R.color.yellow : R.color.white_focus));
    }

    /**
     * When a gate fails, the colour call gets a null context or card.
     */
    public static Activity activityOf(Object value) {
        if (LastSeenListCalls.oneGate() > 0) {
            return ((FocusColorListener)value).activity;
        }
        return null;
    }

    public static MaterialCardView cardOf(Object value) {
        if (PosterDetailCalls.minusOneGate() <= 0) {
            return ((FocusColorListener)value).card;
        }
        return null;
    }
}
