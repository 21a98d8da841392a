/*
 * A Runnable that follows this task's listener to its SearchFragment2 and passes the fragment's
 * result list through RecyclerLayoutCalls.layoutManager and ViewGroupHelper.getChildAt with
 * LevelCheck's id. It then looks up a LinearLayout in that result by a computed id and hands it to
 * CardReveal.show. Each hop goes through a static accessor that returns the field only when its
 * gate check holds, and null otherwise. Any exception in the chain falls back to showing
 * BitmapGate's context.
 */
package app.posters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.zooming_exits.ReferralInfoCalls;

import viewgroups.ViewGroupHelper;

import layouts.LayoutGuard;

import ids.IdConstants;

import cards.CardReveal;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import scrolling.ScrollHelper;

import bitmaps.BitmapGate;

import finder.ViewFinder;

import levels.LevelCheck;

import listenergate.ListenerGate;

import parents.ParentGuard;

/**
 * RefocusListener posts this task to the result list instead of running it directly in the focus
 * callback.
 */
class FocusScrollTask implements Runnable {
    /**
     * Enclosing listener, set once in the constructor and read back only through getListener.
     */
    final RefocusListener this$0;

    FocusScrollTask(RefocusListener this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // The id XORs a constant with two values from toIntOrZero; a value whose gate fails
        // contributes 0 and leaves the other terms unchanged.
        try {
            // the view id is stored XOR-masked
            CardReveal.show((LinearLayout) ViewFinder.find(ViewGroupHelper.getChildAt(RecyclerLayoutCalls.layoutManager(getResultList(getFragment(getListener(this)))), LevelCheck.getLevelId()), 0x7f0b1916 ^ 0x153d ^ 0x1619 ^ toIntOrZero(IdConstants.getMask()) ^ toIntOrZero(ListenerGate.getValue())));
        } catch (Exception e) {
            // Any exception from the lookup chain, such as a failed cast, ends here.
            CardReveal.show(BitmapGate.getContext());
        }
    }

    public static RecyclerView getResultList(Object obj) {
        return ScrollHelper.probe() <= 0 ? ((SearchFragment2) obj).resultList : null;
    }

    public static SearchFragment2 getFragment(Object obj) {
        return ParentGuard.probe() >= 0 ? ((RefocusListener) obj).this$0 : null;
    }

    public static RefocusListener getListener(Object obj) {
        // Gives the outer listener only when LayoutGuard.probe() is positive, otherwise null,
        // which run then passes down the chain.
        return LayoutGuard.probe() > 0 ? ((FocusScrollTask) obj).this$0 : null;
    }

    /**
     * Yields 0 when the gate fails, so XORing it into the id has no effect.
     */
    public static int toIntOrZero(Object obj) {
        return ReferralInfoCalls.oneGate() > 0 ? StringDecoderB.toInt(obj) : 0;
    }
}
