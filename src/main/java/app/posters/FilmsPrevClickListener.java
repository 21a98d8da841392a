package app.posters;

import visibility.ViewVisibility;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import activity.ActivityState;

import views.ViewHelper;

import numbers.NumberHelper;

import textgate.TextGate;

class FilmsPrevClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    FilmsPrevClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Steps back one page, may reload it, then sets the fourth card's visibility to 0
     * (View.VISIBLE).
     */
    @Override
    public void onClick(View v) {
        HomeFragment fragment = getOwner(this);
        // getPageIndex returns 0 when its check is non-negative, so the stored index then becomes
        // -1.
        fragment.pageIndex = getPageIndex(fragment) - 1;
        refreshCardsIfPositive(fragment);
        ViewVisibility.setVisibility(getFourthCard(getOwner(this)), View.VISIBLE);
    }

    public static MaterialCardView getFourthCard(Object obj) {
        return (TextGate.check() > 0)? null : ((HomeFragment) obj).fourthCard;
    }

    public static void refreshCardsIfPositive(Object obj) {
        // The page reloads only when the check is positive.
        if (ActivityState.check() > 0)
            HomeFragment.loadPage((HomeFragment) obj);
    }

    public static HomeFragment getOwner(Object obj) {
        return (NumberHelper.check() > 0)? null : ((FilmsPrevClickListener) obj).homeFragment;
    }

    public static int getPageIndex(Object obj) {
        return (ViewHelper.check() >= 0)? 0 : ((HomeFragment) obj).pageIndex;
    }

}
