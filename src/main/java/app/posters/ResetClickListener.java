/*
 * Resets the home fragment's page when the bound view is clicked, passing the owner through two
 * gates before calling HomeFragment.resetPage.
 */
package app.posters;

import android.view.View;

import okhttp3.internal.publicsuffix.TextReplaceCalls;

import clicks.ClickHelper;

class ResetClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    ResetClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        resetCardsIfNonNegative(getOwner(this));
    }

    public static HomeFragment getOwner(Object obj) {
        // The owner is returned only when the click check is exactly zero; any other value yields
        // null.
        return (ClickHelper.check() != 0)? null : ((ResetClickListener) obj).homeFragment;
    }

    public static void resetCardsIfNonNegative(Object obj) {
        if (TextReplaceCalls.oneGate() >= 0)
            HomeFragment.resetPage((HomeFragment) obj);
    }

}
