/*
 * Builds one season from its JSON episodes array, turning each element into an EpisodeModel and
 * collecting them in episodeModels in array order. An episode needs string id, title, description,
 * duration, downloadas and playas keys plus a sources array; if any is missing the JSONException
 * is logged and that episode is left out while the rest are kept. The raw episodes array and the
 * typed list are separate fields, so setEpisodes does not rebuild episodeModels.
 */
package com.zalrirel.android.Model;

import androidx.annotation.Keep;

import h1.j_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

@Keep
public class SeasonModel {

    String id,title,seasonCountNumber = "1";
    JSONArray episodes;
    ArrayList<EpisodeModel> episodeModels = new ArrayList<>();
    boolean isSelected;

    /**
     * episodes must be non-null, since its length is read with no check; an empty array leaves
     * episodeModels empty.
     */
    public SeasonModel(String id, String title, String seasonCountNumber, JSONArray episodes) {
        this.id = id;
        this.title = title;
        this.seasonCountNumber = seasonCountNumber;
        this.episodes = episodes;
        this.episodeModels.clear();

        for(int i=0;i<episodes.length();i++)
        {
            try {
                EpisodeModel episodeModel =  new EpisodeModel(
                        episodes.getJSONObject(i).getString("id"),
                        episodes.getJSONObject(i).getString("title"),
                        episodes.getJSONObject(i).getString("description"),
                        episodes.getJSONObject(i).getString("duration"),
                        episodes.getJSONObject(i).getString("downloadas"),
                        episodes.getJSONObject(i).getString("playas"),
                        episodes.getJSONObject(i).getJSONArray("sources")
                );

                // An episode's own image key wins; otherwise the image from j_2.r1.getImage() is
                // used, and an exception from that lookup does not drop the episode.
                if(episodes.getJSONObject(i).has("image"))
                {
                    episodeModel.setImage(episodes.getJSONObject(i).getString("image"));
                }else
                {
                    try {
                        episodeModel.setImage(j_2.r1.getImage());
                    }catch (Exception e)
                    {
                        // no fallback image available; keep the episode without one
                    }
                }

                this.episodeModels.add(episodeModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSeasonCountNumber() {
        return seasonCountNumber;
    }

    public void setSeasonCountNumber(String seasonCountNumber) {
        this.seasonCountNumber = seasonCountNumber;
    }

    public JSONArray getEpisodes() {
        return episodes;
    }

    public void setEpisodes(JSONArray episodes) {
        this.episodes = episodes;
    }

    public ArrayList<EpisodeModel> getEpisodeModels() {
        return episodeModels;
    }

    public void setEpisodeModels(ArrayList<EpisodeModel> episodeModels) {
        this.episodeModels = episodeModels;
    }

    /**
     * isSelected starts false and changes only through setSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
