/*
 * Created and posted to the list by DownloadListFragment.onReset. It reaches the fragment's list,
 * takes the layout manager's first child and requests focus on the card found there. The card's id
 * is a constant XORed with the id part of the settings gate's card token.
 */
package app.posters;

import actions.SettingsGate;

import androidx.recyclerview.widget.RecyclerView;

import children.ListHelper;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.theme.ColorModelCalls;

import control.OwnerCheck;
import ids.IdParts;
import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import requests.FocusRequests;
import triggers.FirstCardCheck;
import views.ViewFinder;

class InitialCardAnimator implements Runnable {
	final DownloadListFragment this$0;

	InitialCardAnimator(final DownloadListFragment fragment_) {
		this.this$0 = fragment_;
	}

	public static RecyclerView getRecyclerView(Object o) {
		return ColorModelCalls.oneGate() >= 0 ? ((DownloadListFragment) o).recyclerView : null;
	}

	public static int idPart(Object o) {
		return FirstCardCheck.level() <= 0 ? IdParts.of(o) : 0;
	}

	public static DownloadListFragment getFragment(Object o) {
		return OwnerCheck.level() >= 0 ? ((InitialCardAnimator) o).this$0 : null;
	}

	@Override
	public void run() {
		try {
			// A failure anywhere in the chain, including the cast to MaterialCardView, is logged,
			// and focus is then not requested.
			FocusRequests.request((MaterialCardView) ViewFinder.find(ListHelper.childAt(RecyclerLayoutCalls.layoutManager(getRecyclerView(getFragment(this))), 0),
					0x7f11dd89 ^ 0xb3 ^ 0x11db ^ 0x738
							^ idPart(SettingsGate.cardToken())));
		} catch (Exception ex) {
			ExceptionLogger.log(ex);
		}

	}
}
