/*
 * A home-screen row model. It keeps the raw posters JSON array and eagerly builds a PostersModel
 * for each element when constructed. Getters and setters expose these fields; later changes to one
 * of the two poster fields do not update the other.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

@Keep
public class HomeListModel {
    String id;
    String title;
    JSONArray posters;
    ArrayList<PostersModel> postersModels = new ArrayList<>();

    public HomeListModel( String id, String title, JSONArray posters) {
        this.id = id;
        this.title = title;
        this.posters = posters;
        this.postersModels.clear();
        // posters must not be null. Elements are converted in order, and one that throws
        // JSONException is skipped after its stack trace prints, so postersModels can end up
        // shorter than posters.
        for (int i = 0; i < this.posters.length(); i++) {
            try {
                PostersModel postersModel = new PostersModel(this.posters.getJSONObject(i));
                this.postersModels.add(postersModel);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

    }


    public String getId() {
        return id;
    }

    public JSONArray getPosters() {
        return posters;
    }

    public ArrayList<PostersModel> getPostersModels() {
        return postersModels;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosters(JSONArray posters) {
        // This replaces only the raw array; postersModels keeps the models built in the
        // constructor.
        this.posters = posters;
    }

    public void setPostersModels(ArrayList<PostersModel> postersModels) {
        // The list is stored by reference, so the caller's later changes to it show through
        // getPostersModels.
        this.postersModels = postersModels;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
