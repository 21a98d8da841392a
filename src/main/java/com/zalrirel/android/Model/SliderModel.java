/*
 * Holds one slider entry. id, title, type and image come through the constructor, while poster,
 * genre and star data are attached later and the poster and genre setters turn their JSON into
 * model objects. setPoster builds its PostersModel from the title held at that moment, so a later
 * title change is not reflected in it.
 */
package com.zalrirel.android.Model;

import android.view.View;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class SliderModel {

    String title;
    String id;
    String image;
    String type;
    /**
     * url starts as "" rather than null, so getUrl returns null only after setUrl(null).
     */
    String url="";
    JSONObject poster;
    /**
     * Derived from the JSON fields by setPoster and setGenre; their own setters replace them
     * directly and leave the JSON fields as they were.
     */
    PostersModel postersModel;
    JSONObject genre;
    GenresModel genresModel;
    StarsModel starsModel;
    /**
     * A model kept in one of Setting's static lists keeps this view reachable too.
     */
    View view;

    public SliderModel(String id, String title, String type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }

    public JSONObject getGenre() {
        return genre;
    }

    /**
     * genresModel is built from this object's own "id" and "title". An empty object leaves the
     * previous genresModel in place; one missing either key sets it to null, and the missing key
     * is logged. Null throws NullPointerException.
     */
    public void setGenre(JSONObject genre) {
        this.genre = genre;
        // Each pass parses the same two keys, so an object with two keys builds the same
        // GenresModel twice and only the last result is kept.
        for (int i = 0; i < genre.length(); i++) {
            try {
                genresModel = new GenresModel(genre.getString("id"), genre.getString("title"));
            } catch (
                    JSONException e) {
                genresModel = null;
                e.printStackTrace();
            }
        }
    }

    public GenresModel getGenresModel() {
        return genresModel;
    }

    public void setGenresModel(GenresModel genresModel) {
        this.genresModel = genresModel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public JSONObject getPoster() {
        return poster;
    }

    public void setPoster(JSONObject poster) {
        this.poster = poster;
        // Uses the title current at this moment: call setTitle first if the poster should carry a
        // new one. A null poster is passed straight to the PostersModel constructor.
        postersModel = new PostersModel(poster, title);
    }

    public PostersModel getPostersModel() {
        return postersModel;
    }

    public void setPostersModel(PostersModel postersModel) {
        this.postersModel = postersModel;
    }

    public StarsModel getStarsModel() {
        return starsModel;
    }

    public void setStarsModel(StarsModel starsModel) {
        this.starsModel = starsModel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
