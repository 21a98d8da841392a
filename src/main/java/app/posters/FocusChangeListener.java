/*
 * Set on the activity's focus view by DownloadListFragment. On a focus change it scrolls the
 * fragment's list to position 0, then posts FocusCardAnimator to the list so focusing the first
 * card runs later, after this scroll.
 */
package app.posters;

import android.view.View;

import androidx.cardview.widget.RadioListSource;
import androidx.recyclerview.widget.RecyclerView;

import helpers.ScrollHelper;
import app.tv.PosterViewHelper;

class FocusChangeListener implements android.view.View.OnFocusChangeListener {
	final DownloadListFragment this$0;

	FocusChangeListener(final DownloadListFragment f_) {
		this.this$0 = f_;
	}

	public static RecyclerView getRecyclerView(Object o) {
		return RadioListSource.zeroGate() <= 0 ? ((DownloadListFragment) o).recyclerView : null;
	}

	public static DownloadListFragment getFragment(Object o) {
		return PosterViewHelper.level() < 0 ? ((FocusChangeListener) o).this$0 : null;
	}

	@Override
	public void onFocusChange(final View view, boolean bl) {
		ScrollHelper.scrollTo(getRecyclerView(getFragment(this)), 0);
		PosterViewHelper.post(getRecyclerView(getFragment(this)), new FocusCardAnimator(this));
	}
}
