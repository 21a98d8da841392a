/*
 * Walks the children of a fragment's card grid after DownloadListFragment.postStaggeredAnimation
 * creates it with the item count, that count's remainder over the span count, the list and the
 * span count, and hands it to PosterViewHelper.post. The first pass passes each card of the
 * trailing partial row, with its CardCompare result, to CardPresenter.animate. The second pass
 * sets the next-focus-up id for the cards in the first span-count children. Each child is handled
 * in its own try, so a failing one is logged and the loop carries on.
 */
package app.posters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.ApiBaseUrlCalls;

import animation.CardPresenter;
import cards.CardCompare;
import children.ListHelper;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.PosterFocusCalls;

import helpers.IntentExtras;
import ids.IdParts;
import logging.ExceptionLogger;

import offsets.CardToken;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import probes.CardIdCheck;
import runtime.RemainderCheck;
import seeds.SpanToken;
import signals.SizeCheck;
import util.ListViewCheck;
import views.ViewFinder;

class CardAnimator implements Runnable {
	final DownloadListFragment this$0;

	final int val$n;
	final int val$o;
	final RecyclerView val$p;
	final int val$q;

	CardAnimator(final DownloadListFragment f_, final int i1_, final int i2_, final RecyclerView recyclerView_, final int i3_) {

		this.this$0 = f_;

		this.val$n = i1_;
		this.val$o = i2_;
		this.val$p = recyclerView_;
		this.val$q = i3_;
	}

	/**
	 * Each static accessor returns its field only when its check's level passes the test, and 0 or
	 * null otherwise.
	 */
	public static int getSpanCount(Object o) {
		return ApiBaseUrlCalls.zeroGate() >= 0 ? ((CardAnimator) o).val$q : 0;
	}

	public static int getSize(Object o) {
		return SizeCheck.level() > 0 ? ((CardAnimator) o).val$n : 0;
	}

	public static int getRemainder(Object o) {
		return RemainderCheck.level() < 0 ? ((CardAnimator) o).val$o : 0;
	}

	public static int idPart(Object o) {
		return CardIdCheck.level() >= 0 ? IdParts.of(o) : 0;
	}

	public static RecyclerView getRecyclerView(Object o) {
		return ListViewCheck.level() < 0 ? ((CardAnimator) o).val$p : null;
	}

	@Override
	public void run() {
		// Starts at index size-1 and runs while i stays above size-remainder-1, which is exactly
		// remainder children. For size 7 and span 2 the remainder is 1, so only i=6 runs; a
		// remainder of 0 runs nothing.
		for (int i = getSize(this) - 1; i > getSize(this) - getRemainder(this) - 1; --i) {
			try {
				// The view id is the XOR of the fixed constants with the id parts of two tokens,
				// so changing any term looks up a different view.
				MaterialCardView cardView1 = (MaterialCardView) ViewFinder.find(ListHelper.childAt(RecyclerLayoutCalls.layoutManager(getRecyclerView(this)), i),
						0x7f117b5c ^ 0x428 ^ 0x655 ^ 0x11f9
								^ idPart(IntentExtras.token())
								^ idPart(CardToken.get()));
				CardPresenter.animate(cardView1, CardCompare.compare(cardView1));
			} catch (Exception ex) {
				ExceptionLogger.log(ex);
			}
		}

		// Counts down from spanCount-1 to 0. With span 2 that is children 1 and 0.
		for (int i = getSpanCount(this) - 1; i >= 0; --i) {
			try {
				MaterialCardView cardView1 = (MaterialCardView) ViewFinder.find(ListHelper.childAt(RecyclerLayoutCalls.layoutManager(getRecyclerView(this)), i),
						0x7f11aec0 ^ 0xf1d ^ 0xa23 ^ 0x1779
								^ idPart(SpanToken.get()));
				PosterFocusCalls.setNextFocusUpId(cardView1, CardCompare.compare(cardView1));
			} catch (Exception ex) {
				ExceptionLogger.log(ex);
			}
		}

	}

}
