/*
 * Represents one titled home-screen row and turns its JSON poster array into PostersModel objects
 * at construction. The raw array and the parsed list are stored side by side, and replacing one
 * through a setter leaves the other unchanged.
 */
package com.zalrirel.android.Model;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

@Keep
public class HomeListModel {
    String id, title;
    JSONArray posters;
    ArrayList<PostersModel> postersModels = new ArrayList<>();

    public HomeListModel(String id, String title, JSONArray posters) {
        this.id = id;
        this.title = title;
        this.posters = posters;

        postersModels.clear();

        // Each poster is built with the row title. An entry whose parsing throws JSONException is
        // logged and skipped, so the list can be shorter than the array. A null array throws at
        // length().
        for (int i = 0; i < posters.length(); i++) {
            try {
                PostersModel postersModel = new PostersModel(posters.getJSONObject(i), title);
                postersModels.add(postersModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPosters(JSONArray posters) {
        this.posters = posters;
    }

    public JSONArray getPosters() {
        return posters;
    }

    public void setPostersModels(ArrayList<PostersModel> postersModels) {
        this.postersModels = postersModels;
    }

    public ArrayList<PostersModel> getPostersModels() {
        return postersModels;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
