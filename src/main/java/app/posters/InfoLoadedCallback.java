package app.posters;

import androidx.core.graphics._u6e0u6e6u6e1u6df;

import com.google.android.material.card._u6e0u6e7u6e0u6e8;
import com.google.android.material.card._u6e4u6dfu6e4u6e3;

import listeners.CompletionListener;

import dvb.PosterListOps;

import loading.LoadGuard;

/**
 * Runs when the info dialog completes and reloads the poster list from the first page.
 */
class InfoLoadedCallback implements CompletionListener {
    final InfoResponseHandler infoHandler;

    InfoLoadedCallback(InfoResponseHandler infoHandler) {
        this.infoHandler = infoHandler;
    }

    /**
     * Does nothing unless LoadGuard.value() is positive.
     */
    public static void loadPosters(Object obj) {
        if (LoadGuard.value() > 0) {
            HomeFragment.loadPosters((HomeFragment) obj);
        }
    }

    public static InfoResponseHandler getInfoHandler(Object obj) {
        return _u6e4u6dfu6e4u6e3._ۧ۟۟ۤ() > 0 ? ((InfoLoadedCallback) obj).infoHandler : null;
    }

    public static HomeFragment getHomeFragment(Object obj) {
        return _u6e0u6e6u6e1u6df._۟ۦۣ۠ۥ() < 0 ? ((InfoResponseHandler) obj).homeFragment : null;
    }

    @Override // listeners.CompletionListener
    public void onComplete() {
        PosterListOps.clear(_u6e0u6e7u6e0u6e8._۟ۢۧ۟());
        HomeFragment homeFragment = getHomeFragment(getInfoHandler(this));
        // Reset so the reload starts from page one regardless of the page shown before.
        homeFragment.pageIndex = 0;
        loadPosters(homeFragment);
    }
}
