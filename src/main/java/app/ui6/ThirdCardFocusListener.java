/*
 * Tints a card yellow while it has focus and with the white focus colour once focus leaves, using
 * the stored activity to resolve each colour.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import app.ui16.ColorResolver;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.ui17.ViewTinter;

import app.ui21.ActivitySlotGuard;

import app.ui20.ThirdCardGuard;

class ThirdCardFocusListener implements View.OnFocusChangeListener {

    final DialogHelper this$0;

    final MaterialCardView cardView;

    final Activity activity;

    ThirdCardFocusListener(DialogHelper this$0, MaterialCardView cardView, Activity activity) {
        this.this$0 = this$0;
        this.cardView = cardView;
        this.activity = activity;
    }

    /**
     * Returns the activity only when the guard is negative, otherwise null; the owner must be a
     * ThirdCardFocusListener.
     */
    public static Activity activityOf(Object owner) {
        return ActivitySlotGuard.guard() < 0 ? ((ThirdCardFocusListener)owner).activity : null;
    }

    /**
     * Yields the card when the guard is zero or more, otherwise null.
     */
    public static MaterialCardView cardOf(Object owner) {
        return ThirdCardGuard.guard() >= 0 ? ((ThirdCardFocusListener)owner).cardView : null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Read once so both branches tint the same card.
        final MaterialCardView cardView = cardOf(this);
        if (hasFocus) {
            ViewTinter.setTint(cardView, ColorResolver.resolveColor(activityOf(this), R.color.yellow));
        } else {
            ViewTinter.setTint(cardView, ColorResolver.resolveColor(activityOf(this), R.color.white_focus));
        }
    }
}
