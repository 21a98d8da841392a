/*
 * Tints a card yellow while it has focus and with the white focus colour once focus leaves,
 * resolving the colour against the stored activity on each change.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import app.ui16.ColorResolver;

import com.bumptech.glide.load.PosterDetailCalls;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.ui17.ViewTinter;

import app.ui18.ActivityGuard;

class CardFocusListener implements View.OnFocusChangeListener {

    final DialogHelper this$0;

    final MaterialCardView cardView;

    final Activity activity;

    CardFocusListener(DialogHelper this$0, MaterialCardView cardView, Activity activity) {
        this.this$0 = this$0;
        this.cardView = cardView;
        this.activity = activity;
    }

    /**
     * Returns the owner's activity only when the guard is positive, otherwise null; the owner must
     * be a CardFocusListener or the cast throws.
     */
    public static Activity activityOf(Object owner) {
        return ActivityGuard.guard() > 0 ? ((CardFocusListener)owner).activity : null;
    }

    /**
     * Yields the card when the gate returns zero or less, otherwise null.
     */
    public static MaterialCardView cardOf(Object owner) {
        return PosterDetailCalls.minusOneGate() <= 0 ? ((CardFocusListener)owner).cardView : null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Fetched once so both branches tint the same card.
        final MaterialCardView cardView = cardOf(this);
        if (hasFocus) {
            ViewTinter.setTint(cardView, ColorResolver.resolveColor(activityOf(this), R.color.yellow));
        } else {
            ViewTinter.setTint(cardView, ColorResolver.resolveColor(activityOf(this), R.color.white_focus));
        }
    }
}
