/*
 * Holds one episode's text fields and its playable sources, and parses the JSON sources array into
 * SourceModel objects when constructed. The raw array and the parsed list are both stored:
 * setSources replaces only the array, and setSourceModels only the list. The image field is not a
 * constructor argument and stays an empty string until setImage is called.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

@Keep
public class EpisodeModel {
    /**
     * Only image gets an initial value here; the other fields stay null until the constructor or a
     * setter assigns them.
     */
    String id, title, description, duration, downloadas, playas, image = "";
    JSONArray sources;
    ArrayList<SourceModel> sourceModels = new ArrayList<>();

    public EpisodeModel(String id, String title, String description, String duration, String downloadas, String playas, JSONArray sources) {

        this.id = id;
        this.title = title;
        this.description = description;
        this.duration = duration;
        this.downloadas = downloadas;
        this.playas = playas;
        this.sources = sources;

        sourceModels.clear();

        // Each source needs id, quality, type and url keys. If any key is missing, the whole entry
        // is logged and skipped, so sourceModels can hold fewer items than sources. A null array
        // throws at length().
        for (int i = 0; i < sources.length(); i++) {
            try {
                SourceModel sourceModel = new SourceModel(sources.getJSONObject(i).getString("id"),
                        sources.getJSONObject(i).getString("quality"),
                        sources.getJSONObject(i).getString("type"),
                        sources.getJSONObject(i).getString("url")
                );
                sourceModels.add(sourceModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setSourceModels(ArrayList<SourceModel> sourceModels) {
        this.sourceModels = sourceModels;
    }

    public ArrayList<SourceModel> getSourceModels() {
        return sourceModels;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadas() {
        return downloadas;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPlayas() {
        return playas;
    }

    public JSONArray getSources() {
        return sources;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadas(String downloadas) {
        this.downloadas = downloadas;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPlayas(String playas) {
        this.playas = playas;
    }

    public void setSources(JSONArray sources) {
        this.sources = sources;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
