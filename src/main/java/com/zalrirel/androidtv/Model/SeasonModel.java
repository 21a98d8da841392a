/*
 * Holds one season: its id, title, raw episodes array and an EpisodeModel list built from that
 * array in the constructor. Episodes without an image borrow the image of
 * DetailFragment.posterModel, a static field read at construction time, so that poster should be
 * set before seasons are built.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

import java.util.ArrayList;

import app.posters.DetailFragment;

import org.json.JSONArray;
import org.json.JSONException;

@Keep
public class SeasonModel {

    String id,title;
    JSONArray episodes;
    ArrayList<EpisodeModel> episodeModels=new ArrayList<>();
    boolean isSelected;


    public SeasonModel(String id,String title,JSONArray epidodes)
    {
        this.id=id;
        this.title=title;
        this.episodes=epidodes;
        episodeModels.clear();
        // Each episode needs id, title, description, duration, downloadas, playas and sources. A
        // missing key skips just that episode, so episodeModels can be shorter than episodes.
        for (int i=0;i<epidodes.length();i++)
        {
            try {
                EpisodeModel episodeModel=new EpisodeModel(epidodes.getJSONObject(i).getString("id"),epidodes.getJSONObject(i).getString("title"),epidodes.getJSONObject(i).getString("description"),epidodes.getJSONObject(i).getString("duration"),epidodes.getJSONObject(i).getString("downloadas"),epidodes.getJSONObject(i).getString("playas"),epidodes.getJSONObject(i).getJSONArray("sources"));
                if(epidodes.getJSONObject(i).has("image")){
                    episodeModel.setImage(epidodes.getJSONObject(i).getString("image"));
                } else{
                    try {
                        // If posterModel is null the exception is swallowed and the episode is
                        // added with no image set here.
                        episodeModel.setImage(DetailFragment.posterModel.getImage());
                    }catch (Exception e){}
                }
                episodeModels.add(episodeModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public JSONArray getEpisodes() {
        return episodes;
    }

    public ArrayList<EpisodeModel> getEpisodeModels() {
        return episodeModels;
    }

    /**
     * Replaces the list only; episodes keeps its JSON.
     */
    public void setEpisodeModels(ArrayList<EpisodeModel> episodeModels) {
        this.episodeModels = episodeModels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEpisodes(JSONArray episodes) {
        this.episodes = episodes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
