/*
 * Runs when the info dialog reports completion. It empties the shared film model list, rewinds the
 * owning HomeFragment to page 0 and asks it to load posters again. It reaches the fragment through
 * the InfoResponseHandler that created this callback.
 */
package app.posters;

import androidx.core.graphics.BrowseCardIdParts;

import com.google.android.material.card.FilmsGridCalls;
import com.google.android.material.card.InfoCallbackGate;

import listeners.CompletionListener;

import dvb.PosterListOps;

import loading.LoadGuard;

class InfoLoadedCallback implements CompletionListener {
    final InfoResponseHandler infoHandler;

    InfoLoadedCallback(InfoResponseHandler infoHandler) {
        this.infoHandler = infoHandler;
    }

    /**
     * The reload goes to HomeFragment.loadPosters only when LoadGuard.value() is positive;
     * otherwise nothing is fetched.
     */
    public static void loadPosters(Object obj) {
        if (LoadGuard.value() > 0) {
            HomeFragment.loadPosters((HomeFragment) obj);
        }
    }

    public static InfoResponseHandler getInfoHandler(Object obj) {
        return InfoCallbackGate.oneGate() > 0 ? ((InfoLoadedCallback) obj).infoHandler : null;
    }

    public static HomeFragment getHomeFragment(Object obj) {
        return BrowseCardIdParts.minusOneGate() < 0 ? ((InfoResponseHandler) obj).homeFragment : null;
    }

    @Override // listeners.CompletionListener
    public void onComplete() {
        PosterListOps.clear(FilmsGridCalls.filmsModels());
        HomeFragment homeFragment = getHomeFragment(getInfoHandler(this));
        homeFragment.pageIndex = 0;
        loadPosters(homeFragment);
    }
}
