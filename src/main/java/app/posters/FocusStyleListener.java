/*
 * Keeps three views of the home fragment in step with the focus of whichever view this listener is
 * attached to. Each focus change fetches the owner fragment and each view through gated static
 * getters, so any lookup can yield null when its check fails. The fragment is fetched again for
 * almost every call rather than reused.
 */
package app.posters;

import colors.ColorHelper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import alpha.ElevationHelper;

import checks.CheckHelper;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;
import com.google.android.material.button.LoginIdPartText;
import com.google.android.material.card.MaterialCardView;

import appstate.AppState;

import highlight.HighlightHelper;

import text.decode.ui.CalendarDecoder;

import gates.StyleGate;

import probes.SignProbe;

/**
 * Styles the fourth card, title and poster together on focus change: focused means yellow stroke,
 * black text and poster colour, elevation 10f; unfocused means any_color stroke, white, elevation 0f.
 */
class FocusStyleListener implements View.OnFocusChangeListener {

    final HomeFragment homeFragment;

    FocusStyleListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the stroke call uses this cached fragment; the other calls look the owner up afresh
        // through getOwner.
        HomeFragment fragment = getOwner(this);
        if (hasFocus) {
            HighlightHelper.setStrokeColor(
                    getFourthCard(fragment), ColorHelper.getColor(SignProbe.getContext(fragment), R.color.yellow));
            AppState.setTextColor(
                    getTitleText(getOwner(this)), ColorHelper.getColor(SignProbe.getContext(getOwner(this)), R.color.black));
            ImageTintCalls.setColorFilter(getPosterImage(getOwner(this)), ColorHelper.getColor(SignProbe.getContext(getOwner(this)), R.color.black));
            // Raised elevation lifts the focused card above its neighbours; the unfocused branch
            // sets it back to 0f so no lift is left behind.
            ElevationHelper.setElevation(getFourthCard(getOwner(this)), 10f);
        } else {
            HighlightHelper.setStrokeColor(
                    getFourthCard(fragment), ColorHelper.getColor(SignProbe.getContext(fragment), R.color.any_color));
            AppState.setTextColor(
                    getTitleText(getOwner(this)), ColorHelper.getColor(SignProbe.getContext(getOwner(this)), R.color.white));
            ImageTintCalls.setColorFilter(getPosterImage(getOwner(this)), ColorHelper.getColor(SignProbe.getContext(getOwner(this)), R.color.white));
            ElevationHelper.setElevation(getFourthCard(getOwner(this)), 0f);
        }
    }

    public static HomeFragment getOwner(Object obj) {
        // Unlike the view getters, this gate passes when the check is zero or below; a positive
        // result yields null.
        return (StyleGate.check() <= 0)? ((FocusStyleListener) obj).homeFragment : null;
    }

    public static ImageView getPosterImage(Object obj) {
        // Returns the poster image only while the check is non-negative, otherwise null, which is
        // then handed to the tint call.
        return (CalendarDecoder.check() >= 0)? ((HomeFragment) obj).posterImage : null;
    }

    public static TextView getTitleText(Object obj) {
        return (LoginIdPartText.oneGate() >= 0)? ((HomeFragment) obj).titleText : null;
    }

    public static MaterialCardView getFourthCard(Object obj) {
        // The same card getter serves both the stroke and the elevation call.
        return (CheckHelper.check() >= 0)? ((HomeFragment) obj).fourthCard : null;
    }

}
