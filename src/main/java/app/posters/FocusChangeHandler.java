/*
 * Listens for focus changes and, on each one, hands a new FocusDelayTask to TextGate.post together
 * with the owning HomeFragment's RecyclerView, so a poster card can be focused after the list has
 * its children.
 */
package app.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.ProfilePictureIdPart;

import ui.TextGate;

import viewstate.PosterChecks;

class FocusChangeHandler implements View.OnFocusChangeListener {
    final HomeFragment homeFragment;

    FocusChangeHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public static HomeFragment getHomeFragment(Object obj) {
        return ProfilePictureIdPart.oneGate() > 0 ? ((FocusChangeHandler) obj).homeFragment : null;
    }

    public static RecyclerView getRecyclerView(Object obj) {
        return PosterChecks.value() > 0 ? ((HomeFragment) obj).recyclerView : null;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        // The view and the hasFocus value are ignored, so gaining and losing focus both queue a
        // fresh task.
        TextGate.post(getRecyclerView(getHomeFragment(this)), new FocusDelayTask(this));
    }
}
