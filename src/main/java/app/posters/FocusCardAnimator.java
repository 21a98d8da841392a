/*
 * Created by FocusChangeListener and posted to the list. It follows the listener to its fragment
 * and that fragment's list, takes the layout manager's first child and requests focus on the card
 * found there. The card's id is a constant XORed with two token id parts.
 */
package app.posters;

import androidx.recyclerview.widget.RecyclerView;

import children.ListHelper;

import com.google.android.material.card.MaterialCardView;

import conditions.FocusToken;
import filters.ChildIdCheck;
import ids.IdParts;
import markers.ParentCheck;
import masks.FocusMask;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import requests.FocusRequests;
import stagger.ListCheck;
import toggles.FragmentCheck;
import views.ViewFinder;

class FocusCardAnimator implements Runnable {
	final FocusChangeListener this$1;

	FocusCardAnimator(final FocusChangeListener fragment_) {
		this.this$1 = fragment_;
	}

	public static FocusChangeListener getListener(Object o) {
		return ParentCheck.level() < 0 ? ((FocusCardAnimator) o).this$1 : null;
	}

	public static DownloadListFragment getFragment(Object o) {
		return FragmentCheck.level() > 0 ? ((FocusChangeListener) o).this$0 : null;
	}

	public static int idPart(Object o) {
		return ChildIdCheck.level() < 0 ? IdParts.of(o) : 0;
	}

	public static RecyclerView getRecyclerView(Object o) {
		return ListCheck.level() < 0 ? ((DownloadListFragment) o).recyclerView : null;
	}

	@Override
	public void run() {
		try {
			// Any exception in this chain is caught and dropped with nothing logged.
			FocusRequests.request((MaterialCardView) ViewFinder.find(ListHelper.childAt(RecyclerLayoutCalls.layoutManager(getRecyclerView(getFragment(getListener(this)))), 0),
					0x7f0b0157 ^ 0x15d2
							^ idPart(FocusToken.get())
							^ idPart(FocusMask.get())));
		} catch (Exception ex) {}

	}
}
