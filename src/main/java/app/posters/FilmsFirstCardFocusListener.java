package app.posters;

import colors.ColorHelper;

import android.view.View;

import androidx.emoji2.text.PhoneCardIdParts;

import com.zalrirel.androidtv.R;
import com.google.android.exoplayer2.source.hls.ProfileCardCalls;
import com.google.android.material.card.MaterialCardView;

import highlight.HighlightHelper;

import probes.SignProbe;

/**
 * Switches the first card's stroke between yellow when focused and white_focus when not.
 */
class FilmsFirstCardFocusListener implements View.OnFocusChangeListener {

    final HomeFragment homeFragment;

    FilmsFirstCardFocusListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The card and the Context both come from this one owner, read once per focus event.
        HomeFragment fragment = getOwner(this);
        if (hasFocus) {
            HighlightHelper.setStrokeColor(
                    getFirstCard(fragment),
                    ColorHelper.getColor(SignProbe.getContext(fragment), R.color.yellow)
            );
        } else {
            HighlightHelper.setStrokeColor(
                    getFirstCard(fragment),
                    ColorHelper.getColor(SignProbe.getContext(fragment), R.color.white_focus)
            );
        }
    }

    public static HomeFragment getOwner(Object obj) {
        // Returns null whenever the check is positive.
        return (PhoneCardIdParts.minusOneGate() > 0)? null : ((FilmsFirstCardFocusListener) obj).homeFragment;
    }

    public static MaterialCardView getFirstCard(Object obj) {
        // Returns null whenever this check is positive, leaving the stroke call without a card.
        return (ProfileCardCalls.minusOneGate() > 0)? null : ((HomeFragment) obj).firstCard;
    }

}
