package app.posters;

import android.view.View;

import androidx.core.provider.TabTitleGateText;

import background.ViewBackground;

import com.zalrirel.androidtv.R;

import views.ViewCheck;

/**
 * Same background toggle as the genre label listener, applied to the owner's tab title instead.
 */
class TabTitleFocusListener implements View.OnFocusChangeListener {

    final ItemList owner;

    TabTitleFocusListener(ItemList owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ViewBackground.setBackgroundResource(tabTitleOf(ownerOf(this)), hasFocus ? R.drawable.back_focused : 0);
    }

    public static app.posters.ItemList ownerOf(Object listener) {
        // The owner is returned only when this check is zero or above, otherwise null.
        return TabTitleGateText.oneGate() >= 0 ? ((TabTitleFocusListener) listener).owner : null;
    }

    public static android.widget.TextView tabTitleOf(Object list) {
        // tabTitle is read only when ViewCheck.sign() is non-negative.
        return ViewCheck.sign() >= 0 ? ((ItemList) list).tabTitle : null;
    }
}
