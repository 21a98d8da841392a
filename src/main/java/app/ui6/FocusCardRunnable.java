/*
 * Runnable that reveals a card inside a RecyclerView. run takes the first child from the
 * recycler's layout manager, looks up a view by an id built from a constant and two runtime keys,
 * casts it to MaterialCardView and passes it to CardReveal.show. Any exception on that path, such
 * as a failed cast, is logged and goes no further.
 */
package app.ui6;

import android.support.v4.app.ProfileCardIdParts;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.FireBase.SyncState;
import com.google.android.gms.common.FilterGenreCalls;
import com.google.android.material.card.MaterialCardView;

import app.layout.ViewGroups;

import app.reveal.CardReveal;

import app.source.KeySource;

import app.logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import app.views.ViewLookup;

class FocusCardRunnable implements Runnable {

	final RecyclerView recyclerView;
	final DialogHelper owner;

	FocusCardRunnable(DialogHelper owner, final RecyclerView recyclerView) {
		this.owner = owner;
		this.recyclerView = recyclerView;
	}

	/**
	 * Returns the recycler only when FilterGenreCalls.minusOneGate() is zero or below, otherwise
	 * null.
	 */
	public static RecyclerView getRecyclerView(Object o) {
		return FilterGenreCalls.minusOneGate() <= 0 ? ((FocusCardRunnable) o).recyclerView : null;
	}

	/**
	 * Converts a key source to an int with StringDecoderB.toInt when SyncState.level() is at most
	 * zero, and gives 0 otherwise.
	 */
	public static int keyOf(Object o) {
		return SyncState.level() <= 0 ? StringDecoderB.toInt(o) : 0;
	}

	@Override
	public void run() {
		// XOR is order-free, so swapping the two keyOf operands gives the same id; only index 0 of
		// the layout manager's children is searched.
		try {
			// the card's view id is computed at runtime
			CardReveal.show((MaterialCardView) ViewLookup.find(ViewGroups.childAt(RecyclerLayoutCalls.layoutManager(getRecyclerView(this)), 0),
					0x7f0b3716 ^ 0x2661 ^ keyOf(KeySource.value()) ^ keyOf(ProfileCardIdParts.focusCardIdPart())));
		} catch (Exception e) {
			// Catching here keeps a failed lookup or cast from escaping the posted task.
			ExceptionLogger.log(e);
		}
	}
}
