package app.posters;

import android.view.View;

import androidx.startup._u6e8u6e0u6dfu6e3;

import app.poster.PosterIds;

/**
 * Click listener that forwards the click to the fragment's action handler.
 */
class ActionClickListener implements View.OnClickListener {

    final DetailFragment fragment;

    ActionClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        onActionClick(fragmentOf(this));
    }

    /**
     * Returns the fragment only when PosterIds.gate() is positive. The click is forwarded only
     * when the second check is non-negative.
     */
    public static DetailFragment fragmentOf(Object obj) { return PosterIds.gate() > 0 ? ((ActionClickListener) obj).fragment : null; }

    public static void onActionClick(Object obj) { if ((_u6e8u6e0u6dfu6e3._ۣ۟ۧۥۢ()) >= 0) DetailFragment.onActionClick((DetailFragment) obj); }
}
