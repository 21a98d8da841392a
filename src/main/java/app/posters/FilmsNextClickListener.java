package app.posters;

import visibility.ViewVisibility;

import android.view.View;

import androidx.media.SharedIdParts;

import com.zalrirel.androidtv.Controller.downloader.DownloaderHelper;
import com.google.android.material.card.MaterialCardView;

import app.ui6.StringCipher;

import time.TimeHelper;

class FilmsNextClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    FilmsNextClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Advances one page, may reload it, then sets the third card's visibility to 0 (View.VISIBLE).
     */
    @Override
    public void onClick(View v) {
        HomeFragment fragment = getOwner(this);
        // getPageIndex returns 0 when its check is non-negative, so the index becomes 1 instead of
        // stored value plus one.
        fragment.pageIndex = getPageIndex(fragment) + 1;
        updatePage(fragment);
        ViewVisibility.setVisibility(getThirdCard(getOwner(this)), View.VISIBLE);
    }

    public static MaterialCardView getThirdCard(Object obj) {
        return (DownloaderHelper.check() >= 0)? ((HomeFragment) obj).thirdCard : null;
    }

    public static void updatePage(Object obj) {
        // loadPage runs only when the check is negative.
        if (!(StringCipher.check() >= 0))
            HomeFragment.loadPage((HomeFragment) obj);
    }

    public static HomeFragment getOwner(Object obj) {
        return (!(SharedIdParts.minusOneGate() >= 0))? ((FilmsNextClickListener) obj).homeFragment : null;
    }

    public static int getPageIndex(Object obj) {
        return (TimeHelper.check() >= 0)? 0 : ((HomeFragment) obj).pageIndex;
    }

}
