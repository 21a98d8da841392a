/*
 * Runs when the info dialog bound by InfoResponseCallback reports done. It clears the shared
 * poster list, sets the browse fragment back to page index 0, and asks the fragment to reload its
 * info list. It then shows the sort card again and puts a CardVisibilityUpdater back on the items
 * adapter. The fragment is reached through the held InfoResponseCallback using gated accessors.
 */
package app.posters;

import adapterlisteners.AdapterListeners;
import android.view.View;
import visibility.ViewVisibility;

import app.settings.ConfigStrings;

import dvb.PosterListOps;

import com.zalrirel.androidtv.Model.SeededHexCodec;

import app.switches.SwitchGate;

import app.analytics.MissionHelper;

import app.listeners.Presenter;

class ResetPageCallback implements Presenter
{
    final InfoResponseCallback callback;
    
    ResetPageCallback(final InfoResponseCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void onDone() {
        // Clearing first means the shared poster list stays empty until the reload fills it.
        PosterListOps.clear(ConfigStrings.getPosters());
        final BrowseFragment browse = getBrowse(getInfoCallback(this));
        // The index is reset before the refresh so the reload requests index 0. The sort card and
        // the grid's own listener come back as at the start.
        browse.pageIndex = 0;
        refreshBrowse(browse);
        ViewVisibility.setVisibility(BrowseFragment.sortCardOf(browse), View.VISIBLE);
        AdapterListeners.setListener(BrowseFragment.itemsAdapter(browse), new CardVisibilityUpdater(browse));
    }
    
    public static BrowseFragment getBrowse(final Object o) {
        BrowseFragment browse = null;
        if (MissionHelper.value() < 0) {
            browse = ((InfoResponseCallback)o).browse;
        }
        return browse;
    }
    
    public static InfoResponseCallback getInfoCallback(final Object o) {
        InfoResponseCallback infoResponseCallback = null;
        if (SeededHexCodec.value() < 0) {
            infoResponseCallback = ((ResetPageCallback)o).callback;
        }
        return infoResponseCallback;
    }
    
    /**
     * Calls loadInfoListIfAble only when SwitchGate's value is positive. Otherwise the index is
     * reset but no reload happens.
     */
    public static void refreshBrowse(final Object o) {
        if (SwitchGate.value() > 0) {
            BrowseFragment.loadInfoListIfAble((BrowseFragment)o);
        }
    }
}
