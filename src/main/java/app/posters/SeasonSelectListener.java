/*
 * Handles a click on a season item. It stores the clicked position on the detail fragment, which
 * it reaches through the held loader. It then builds an episode adapter from that season's
 * episodes and titles, gives the shared recycler view a horizontal layout, attaches the adapter
 * and hands the recycler's adapter to ViewStateSetter. Last, it posts a follow-up scroll task with
 * a delay of 10. The static accessors follow the chain listener to loader to fragment to adapter.
 */
package app.posters;

import androidx.lifecycle.LayoutManagerCalls;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.codec2.ViewHelper;

import app.handlers.MainHandler;

import app.ui.listeners.ItemClickListener;

import com.daimajia.androidanimations.library.specials.in.RateMaxTextCalls;
import com.zalrirel.androidtv.Model.SeasonModel;

import app.seasons.SeasonEpisodes;

import app.seasons2.SeasonTitles;

import app.decor.Decorations;

import app.context.ContextHelper;

import app.qr.ListCastHelper;

import app.wrap.ItemWrapper;

import app.guard3.IndexGuard;

import okhttp3.internal.publicsuffix.ListenerOwnerGate;

import app.ui.adapters.AdapterSetter;

import adapter.XorDecoderB;

import app.probe.SignProbe;

import app.util.lists.ListAccessor;

import app.ui.state.ViewStateSetter;

import app.ui.adapter.EpisodeAdapter;

class SeasonSelectListener implements ItemClickListener {
    /**
     * Each accessor returns its field only when its guard call passes the comparison, and returns
     * null otherwise.
     */
    public static SeasonsLoader loaderOf(Object loader) {
        return (IndexGuard.check() < 0) ? ((SeasonSelectListener) loader).loader : null;
    }
    public static DetailFragment fragmentOf(Object fragment) {
        return (RateMaxTextCalls.zeroGate() >= 0) ? ((SeasonsLoader) fragment).fragment : null;
    }
    public static EpisodeAdapter seasonAdapterOf(Object seasonAdapter) {
        return (ListenerOwnerGate.oneGate() >= 0) ? ((DetailFragment) seasonAdapter).seasonAdapter : null;
    }
    final SeasonsLoader loader;
    SeasonSelectListener(SeasonsLoader loader) {
        this.loader = loader;
    }
    @Override
    public void onItemClick(int position) {
        DetailFragment fragment = fragmentOf(loaderOf(this));
        // The season list is also read at this same position, so position 2 selects the third
        // SeasonModel.
        fragment.currentIndex = position;
        // Episodes and titles both come from the same SeasonModel. The new adapter replaces the
        // fragment's seasonAdapter, which seasonAdapterOf reads back when it is attached below.
        fragment.seasonAdapter = new EpisodeAdapter(SignProbe.getContext(fragment), SeasonEpisodes.getEpisodes((SeasonModel) ListAccessor.get(ListCastHelper.getSeasons(fragmentOf(loaderOf(this))), position)), SeasonTitles.getTitles((SeasonModel) ListAccessor.get(ListCastHelper.getSeasons(fragmentOf(loaderOf(this))), position)), ItemWrapper.wrap(Decorations.create()));
        // The layout is horizontal and not reversed. It is built with the fragment's context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ContextHelper.getContext(fragmentOf(loaderOf(this))), RecyclerView.HORIZONTAL, false);
        LayoutManagerCalls.setLayoutManager(app.codec.ViewHelper.recyclerView(), layoutManager);
        AdapterSetter.setAdapter(app.codec.ViewHelper.recyclerView(), seasonAdapterOf(fragmentOf(loaderOf(this))));
        ViewStateSetter.apply(XorDecoderB.getAdapter(app.codec.ViewHelper.recyclerView()));
        // After a delay of 10, the follow-up task posts the scroll runnable again with zero delay.
        ViewHelper.postDelayed(MainHandler.get(), new DelayedSeasonTask(this), 10L);
    }
}
