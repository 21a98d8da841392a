/*
 * Holds one slider item: id, title, type and image from the constructor, plus an optional url,
 * view and linked poster, genre or star entry. setPoster and setGenre keep the raw JSON and build
 * the typed model from it, so the typed getters reflect the last of these calls or of the direct
 * setters.
 */
package com.zalrirel.androidtv.Model;

import android.view.View;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class SliderModel {

    /**
     * Only url starts as the empty string; the other fields are null until set.
     */
    String id,title,type,image,url="";
    View view;
    JSONObject poster,genre;
    PostersModel postersModel;
    GenresModel genresModel;
    StarsModel starsModel;

    public SliderModel(String id, String title, String type, String image)
    {
        this.id=id;
        this.title=title;
        this.type=type;
        this.image=image;
    }

    public JSONObject getGenre() {
        return genre;
    }

    public GenresModel getGenresModel() {
        return genresModel;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public JSONObject getPoster() {
        return poster;
    }

    public PostersModel getPostersModel() {
        return postersModel;
    }

    public StarsModel getStarsModel() {
        return starsModel;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public View getView() {
        return view;
    }

    public void setGenre(JSONObject genre) {
        this.genre = genre;
        // The loop runs once per key in genre and builds the same GenresModel on each pass: an
        // object with three keys builds it three times, while an empty object leaves genresModel
        // as it was. A missing id or title sets it to null.
        for (int i=0;i<genre.length();i++)
        {
            try {
                genresModel=new GenresModel(genre.getString("id"),genre.getString("title"));
            } catch (JSONException e) {
                genresModel=null;
                e.printStackTrace();
            }

        }
    }

    public void setGenresModel(GenresModel genresModel) {
        this.genresModel = genresModel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPoster(JSONObject poster) {
        this.poster = poster;
        // PostersModel swallows JSONException, so a poster missing fields yields a partly filled
        // model rather than an error.
        postersModel=new PostersModel(poster);
    }

    public void setPostersModel(PostersModel postersModel) {
        this.postersModel = postersModel;
    }

    public void setStarsModel(StarsModel starsModel) {
        this.starsModel = starsModel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setView(View view) {
        this.view = view;
    }
}
