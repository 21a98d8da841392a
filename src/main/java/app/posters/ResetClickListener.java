package app.posters;

import android.view.View;

import okhttp3.internal.publicsuffix._u6dfu6e3u6e7u6e5;

import clicks.ClickHelper;

class ResetClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    ResetClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // Whatever getOwner returns, including null, is passed straight to resetPage.
        resetCardsIfNonNegative(getOwner(this));
    }

    public static HomeFragment getOwner(Object obj) {
        // The owner is returned only when the check is exactly 0.
        return (ClickHelper.check() != 0)? null : ((ResetClickListener) obj).homeFragment;
    }

    public static void resetCardsIfNonNegative(Object obj) {
        if (_u6dfu6e3u6e7u6e5._ۡ۠ۨۧ() >= 0)
            HomeFragment.resetPage((HomeFragment) obj);
    }

}
