/*
 * Parses the seasons JSON response into the fragment's season list. When nothing was parsed it
 * only hides the loading spinners; otherwise it builds the episode row for the first season and
 * shows the season list and episode scroll. It shares state with DetailFragment: the seasons list
 * and adapters on the fragment, plus the static episodeList, episode_scroll and posterModel.
 */
package app.posters;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ResultCallback;
import app.ui.adapter.EpisodeAdapter;

import com.zalrirel.androidtv.Model.SeasonModel;
import com.zalrirel.androidtv.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The answer to seasonBySerie: fills the fragment's seasons, shows the first season's episodes and
 * lets SeasonSelectListener swap in another season's.
 */
class SeasonsLoader implements ResultCallback {
    final DetailFragment fragment;

    SeasonsLoader(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String response, String message) {
        try {
            JSONArray array = new JSONArray(response);
            // Clearing first means a repeated response replaces the list instead of appending to
            // it.
            fragment.seasons.clear();
            for (int i = 0; i < array.length(); i++) {
                // Each element needs id, title and episodes; a missing key or a wrong type throws
                // JSONException and ends the loop.
                SeasonModel season = new SeasonModel(array.getJSONObject(i).getString("id"), array.getJSONObject(i).getString("title"), array.getJSONObject(i).getJSONArray("episodes"));
                // The first season starts selected, matching the episode list built
                // from index 0 below.
                if (i == 0) season.setSelected(true);
                fragment.seasons.add(season);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A failure midway drops any seasons already added, so a partial list is never shown
            // and the empty branch below runs instead.
            fragment.seasons.clear();
        }

        if (fragment.seasons.isEmpty()) {
            fragment.seasonList.getAdapter().notifyDataSetChanged();
            fragment.loading_season.setVisibility(View.GONE);
            fragment.loading_episode.setVisibility(View.GONE);
            return;
        }

        // This line needs at least one
        // parsed season, which the check above ensures.
        fragment.seasonAdapter = new EpisodeAdapter(fragment.getContext(), fragment.seasons.get(0).getEpisodeModels(), fragment.seasons.get(0).getTitle(), DetailFragment.posterModel.getTitle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false);
        DetailFragment.episodeList.setLayoutManager(layoutManager);
        DetailFragment.episodeList.setAdapter(fragment.seasonAdapter);
        DetailFragment.episodeList.getAdapter().notifyDataSetChanged();

        fragment.seasonList.getAdapter().notifyDataSetChanged();
        fragment.seasonsAdapter.setItemSelectListener(new SeasonSelectListener(this));

        DetailFragment.episode_scroll = fragment.rootView.findViewById(R.id.episode_scroll);
        // ImmediateSeasonTask is posted 10 ms later on the scroll view's queue, after the adapter
        // changes above.
        DetailFragment.episode_scroll.postDelayed(new ImmediateSeasonTask(this), 10);

        fragment.loading_season.setVisibility(View.GONE);
        fragment.loading_episode.setVisibility(View.GONE);

        fragment.seasonList.setVisibility(View.VISIBLE);
        DetailFragment.episode_scroll.setVisibility(View.VISIBLE);
    }
}
