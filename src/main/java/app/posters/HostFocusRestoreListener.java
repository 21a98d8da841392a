/*
 * Posts a PosterFocusTask to the owner ItemList's RecyclerView on every focus change, reaching the
 * owner and its list through the two static helpers below.
 */
package app.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.nav.ResourceStringCodec;

import helpers.TextGate;

import focus.FocusGate;

class HostFocusRestoreListener implements View.OnFocusChangeListener {
    final ItemList owner;

    HostFocusRestoreListener(ItemList owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is not checked, so the task is posted on both gaining and losing focus.
        TextGate.post(itemListOf(ownerOf(this)), new PosterFocusTask(this));
    }

    /**
     * Yields the owner only when FocusGate.check() is zero or less, otherwise null.
     */
    public static ItemList ownerOf(Object instance) {
        return FocusGate.check() <= 0 ? ((HostFocusRestoreListener) instance).owner : null;
    }

    /**
     * Casts its argument to ItemList and yields its itemList only when
     * ResourceStringCodec.computeXorMask() is zero or less, otherwise null.
     */
    public static RecyclerView itemListOf(Object instance) {
        return ResourceStringCodec.computeXorMask() <= 0 ? ((ItemList) instance).itemList : null;
    }
}
