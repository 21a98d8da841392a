/*
 * Recolors a card on focus change, yellow when focused and the white focus color when not. The
 * card is read through an accessor gated by ThresholdCheck.state() >= 0. The Activity is read
 * through one gated by MissionHelper.state() < 0, and each returns null when its check fails.
 */
package app.ui6;

import resources.ResourceResolver;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import style.StyleHelper;

import threshold.ThresholdCheck;

import app.analytics.MissionHelper;

class CardFocusListener4 implements View.OnFocusChangeListener {
    final DialogHelper this$0;
    final MaterialCardView val$cardView;
    final Activity val$context;

    CardFocusListener4(DialogHelper dialoghelper, MaterialCardView materialcardview, Activity activity) {
        this.this$0 = dialoghelper;
        this.val$cardView = materialcardview;
        this.val$context = activity;
    }

    public static MaterialCardView cardViewOf(Object o) {
        return ThresholdCheck.state() >= 0 ? ((CardFocusListener4) o).val$cardView : null;
    }

    public static Activity contextOf(Object o) {
        return MissionHelper.state() < 0 ? ((CardFocusListener4) o).val$context : null;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        MaterialCardView c = cardViewOf(this);
        Activity context = contextOf(this);
        // The focus flag z selects the color resource, which is resolved against the Activity and
        // applied to the card.
        int colorRes = z ? R.color.yellow : R.color.white_focus;
        StyleHelper.setCardColor(c, ResourceResolver.color(context, colorRes));
    }
}
