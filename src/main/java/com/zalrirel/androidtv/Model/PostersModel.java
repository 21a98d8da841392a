/*
 * Holds one poster entry parsed from a JSON object, plus flags for end-of-list and focus state.
 * The public JSONObject constructor reads the required keys in order, copies the raw JSON text,
 * applies the optional trailer, cover and persian keys, then expands the genres and sources arrays
 * into GenresModel and SourceModel lists. The boolean constructor makes an entry that carries only
 * the last flag. After construction the getters and setters work on the fields directly, and
 * setting a JSON array does not rebuild the matching typed list, nor the reverse.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class PostersModel {

    String id,title,type,description,year;
    /**
     * Both scores arrive as JSON strings and go through Float.parseFloat, so "7.5" becomes 7.5f; a
     * value such as "" throws NumberFormatException, which the JSONException handler does not
     * catch, so it leaves the constructor.
     */
    float rating,imdb;
    String duration,downloadas;
    String playas,classification,image;
    JSONArray genres,sources;
    String modelString;
    JSONArray countries;
    /**
     * These are typed views of genres and sources, empty until a constructor fills them; the
     * setters replace the list itself.
     */
    ArrayList<GenresModel> genresModels= new ArrayList<>();
    ArrayList<SourceModel> sourceModels= new ArrayList<>();
    JSONObject trailer;
    boolean comment;
    boolean persian;
    /**
     * Defaults to the empty string, so getCover gives "" rather than null when the JSON has no
     * cover key.
     */
    String cover="";


    public PostersModel(JSONObject jsonObject)
    {
        try {
            // Each required get throws JSONException when its key is missing, which jumps to the
            // outer catch. If "description" is absent, id, title and type are set but every later
            // field, including both lists, stays at its default, and the object is still returned.
            this.id=jsonObject.getString("id");
            this.title=jsonObject.getString("title");
            this.type=jsonObject.getString("type");
            this.description=jsonObject.getString("description");
            this.year=jsonObject.getString("year");
            this.rating=Float.parseFloat(jsonObject.getString("rating"));
            // getBoolean also accepts the strings "true" and "false"; any other value throws and
            // ends parsing here.
            this.comment=jsonObject.getBoolean("comment");
            this.imdb=Float.parseFloat(jsonObject.getString("imdb"));
            this.duration=jsonObject.getString("duration");
            this.downloadas=jsonObject.getString("downloadas");
            this.playas=jsonObject.getString("playas");
            this.classification=jsonObject.getString("classification");
            this.image=jsonObject.getString("image");
            this.genres=jsonObject.getJSONArray("genres");
            this.sources=jsonObject.getJSONArray("sources");
            this.countries=jsonObject.getJSONArray("countries");
            // Stores the whole input as text, optional keys included.
            this.modelString=jsonObject.toString();
            // A trailer value that is not a JSON object throws here, inside the outer try, and so
            // skips the genre and source expansion below.
            if(jsonObject.has("trailer"))
                this.setTrailer(jsonObject.getJSONObject("trailer"));
            if(jsonObject.has("cover"))
                this.setCover(jsonObject.getString("cover"));
            // persian has its own catch of any Exception, so a bad value leaves persian false and
            // parsing goes on.
            if(jsonObject.has("persian"))
                try {
                    this.setPersian(jsonObject.getBoolean("persian"));
                }catch (Exception e){e.printStackTrace();}

            // Each genre entry is parsed on its own: an entry without id or title is skipped with
            // a stack trace and the rest are still added, so genresModels can be shorter than
            // genres.
            for (int i=0;i<genres.length();i++)
            {
                try {
                    genresModels.add(new GenresModel(genres.getJSONObject(i).getString("id"),genres.getJSONObject(i).getString("title")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            sourceModels.clear();
            for (int i=0;i<sources.length();i++)
            {
                try {
                    // A source needs id, quality, type and url, passed in that order; an entry
                    // missing any of them is left out.
                    sourceModels.add(new SourceModel(
                            sources.getJSONObject(i).getString("id"),
                            sources.getJSONObject(i).getString("quality"),
                            sources.getJSONObject(i).getString("type"),
                            sources.getJSONObject(i).getString("url")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same state from values already parsed. genres and sources must be non-null
     * because their length is read at once, and trailer, cover and persian stay at their defaults.
     */
    private PostersModel(String id,String title,String type,String description,String year,float rating,boolean comment,float imdb,String duration,String downloadas,String playas,String classification,String image, JSONArray genres, JSONArray sources, JSONArray countries, String modeString){
        this.id=id;
        this.title=title;
        this.type=type;
        this.description=description;
        this.year=year;
        this.rating=rating;
        this.comment=comment;
        this.imdb=imdb;
        this.duration=duration;
        this.downloadas=downloadas;
        this.playas=playas;
        this.classification=classification;
        this.image=image;
        this.genres=genres;
        this.sources=sources;
        this.countries=countries;
        this.modelString=modeString;

        for (int i=0;i<genres.length();i++)
        {
            try {
                genresModels.add(new GenresModel(genres.getJSONObject(i).getString("id"),genres.getJSONObject(i).getString("title")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        sourceModels.clear();
        for (int i=0;i<sources.length();i++)
        {
            try {
                sourceModels.add(new SourceModel(
                        sources.getJSONObject(i).getString("id"),
                        sources.getJSONObject(i).getString("quality"),
                        sources.getJSONObject(i).getString("type"),
                        sources.getJSONObject(i).getString("url")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Marks an end-of-list entry. The constructor that takes it sets nothing else, so its id,
     * title and other fields are null or zero and both lists are empty.
     */
    boolean last=false;
    public PostersModel(boolean last)
    {
        this.last=last;
    }


    public String getClassification() {
        return classification;
    }

    public JSONArray getCountries() {
        return countries;
    }

    public String getCover() {
        return cover;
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

    public JSONArray getGenres() {
        return genres;
    }

    /**
     * Returns the live list, so changes made by the caller show up in this object.
     */
    public ArrayList<GenresModel> getGenresModels() {
        return genresModels;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public float getImdb() {
        return imdb;
    }

    public String getModelString() {
        return modelString;
    }

    public String getPlayas() {
        return playas;
    }

    public float getRating() {
        return rating;
    }

    public ArrayList<SourceModel> getSourceModels() {
        return sourceModels;
    }

    public JSONArray getSources() {
        return sources;
    }

    public String getTitle() {
        return title;
    }

    public JSONObject getTrailer() {
        return trailer;
    }

    public String getType() {
        return type;
    }

    public String getYear() {
        return year;
    }

    public  boolean isComment() {
        return comment;
    }

    public boolean isLast() {
        return last;
    }

    public boolean isPersian() {
        return persian;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public void setCountries(JSONArray countries) {
        this.countries = countries;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setGenres(JSONArray genres) {
        this.genres = genres;
    }

    /**
     * Replaces the typed list only; genres keeps its old JSON, so the two can disagree.
     */
    public void setGenresModels(ArrayList<GenresModel> genresModels) {
        this.genresModels = genresModels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImdb(float imdb) {
        this.imdb = imdb;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setModelString(String modelString) {
        this.modelString = modelString;
    }

    public void setPersian(boolean persian) {
        this.persian = persian;
    }

    public void setPlayas(String playas) {
        this.playas = playas;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setSourceModels(ArrayList<SourceModel> sourceModels) {
        this.sourceModels = sourceModels;
    }

    /**
     * Sets the JSON array alone; sourceModels is not rebuilt from it.
     */
    public void setSources(JSONArray sources) {
        this.sources = sources;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrailer(JSONObject trailer) {
        this.trailer = trailer;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * UI focus state, false until setFocused changes it; nothing in this class reads it.
     */
    boolean focused=false;

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }
}
