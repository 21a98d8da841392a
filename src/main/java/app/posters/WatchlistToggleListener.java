/*
 * Handles a watchlist result by restyling the owning DetailFragment's watchlist icon and label and
 * inverting its loading flag. The current flag picks the branch: true switches to a white tint and
 * the ic_add_list icon, then clears the flag; false switches to yellow and ic_check_circle, then
 * sets it. Each branch also swaps the label to its own string resource. Static helpers fetch the
 * fragment and its views behind gate checks that otherwise yield null.
 */
package app.posters;

import app.colors.ColorHelper;

import android.widget.ImageView;
import android.widget.TextView;

import app.api.ResultCallback;

import app.gate.Gate;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;

import imageview.FocusUtils;

import app.views.AppState;

import app.tv.PosterViewHelper;

import app.helpers.ObfuscatedHelperS3;

import app.contexts.SignProbe;

import app.state.StateCheck;

import app.widgets.PosterChecks;

class WatchlistToggleListener implements ResultCallback {

    final DetailFragment fragment;

    WatchlistToggleListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    // Switches the watchlist button between its "add" and "remove" look and flips the flag.
    @Override
    public void onResult(String str, String str2) {
        DetailFragment detailFragment2 = outerFragment(this);
        // The flag is read once here, so a true flag leads to the white state and a cleared flag,
        // and the next result takes the other branch.
        if (isWatchlisted(detailFragment2)) {
            ImageTintCalls.setColorFilter(iconOf(detailFragment2), ColorHelper.getColor(SignProbe.contextOf(detailFragment2), R.color.white));
            DetailFragment detailFragment3 = outerFragment(this);
            AppState.applyTextColor(textOf(detailFragment3), ColorHelper.getColor(SignProbe.contextOf(detailFragment3), R.color.white));
            PosterViewHelper.setText(textOf(outerFragment(this)), R.string.افزودن_به_لیست);
            PosterChecks.setIconRes(iconOf(outerFragment(this)), R.drawable.ic_add_list);
            // Changing the flag only as the last step keeps every earlier step in this branch
            // working from the value read before the toggle.
            outerFragment(this).loading = false;
        } else {
            ImageTintCalls.setColorFilter(iconOf(detailFragment2), ColorHelper.getColor(SignProbe.contextOf(detailFragment2), R.color.yellow));
            DetailFragment detailFragment4 = outerFragment(this);
            AppState.applyTextColor(textOf(detailFragment4), ColorHelper.getColor(SignProbe.contextOf(detailFragment4), R.color.yellow));
            PosterViewHelper.setText(textOf(outerFragment(this)), R.string.حذف_از_لیست);
            PosterChecks.setIconRes(iconOf(outerFragment(this)), R.drawable.ic_check_circle);
            outerFragment(this).loading = true;
        }
    }

    public static DetailFragment outerFragment(Object o) {
        // Gives back the stored fragment only under this gate condition and null otherwise;
        // onResult uses the result directly, with no null check.
        return ObfuscatedHelperS3.state() < 0 ? ((WatchlistToggleListener) o).fragment : null;
    }

    public static TextView textOf(Object o) {
        return StateCheck.state() == 0 ? ((DetailFragment) o).watchlistText : null;
    }

    public static ImageView iconOf(Object o) {
        return FocusUtils.state() <= 0 ? ((DetailFragment) o).watchlistIconView : null;
    }

    public static boolean isWatchlisted(Object o) {
        // When the gate condition fails this reports false without reading the field, which sends
        // onResult into the yellow branch.
        return Gate.state() < 0 ? ((DetailFragment) o).loading : false;
    }
}
