/*
 * Reacts to focus changes by passing a CardFocusTask, built around this listener, to
 * TextGate.schedule together with the owning BrowseFragment's items RecyclerView. The RecyclerView
 * is reached through two static accessors, each of which returns null when its gate check fails.
 */
package app.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.toggles.ToggleGate;

import app.markers.MarkerGate;

import app.tasks.TextGate;

class CardFocusListener2 implements View.OnFocusChangeListener
{
    final BrowseFragment browse;
    
    CardFocusListener2(final BrowseFragment browse) {
        this.browse = browse;
    }
    
    @Override
    public void onFocusChange(final View view, final boolean b) {
        // This runs on both focus gain and focus loss, because the flag b is never read.
        TextGate.schedule(getItemsRecycler(getBrowse(this)), new CardFocusTask(this));
    }
    
    public static RecyclerView getItemsRecycler(final Object o) {
        RecyclerView recyclerView = null;
        if (MarkerGate.value() >= 0) {
            recyclerView = ((BrowseFragment)o).itemsRecycler;
        }
        return recyclerView;
    }
    
    public static BrowseFragment getBrowse(final Object o) {
        BrowseFragment browse = null;
        if (ToggleGate.value() > 0) {
            browse = ((CardFocusListener2)o).browse;
        }
        return browse;
    }
}
