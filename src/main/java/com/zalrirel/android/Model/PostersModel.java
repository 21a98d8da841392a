/*
 * Holds one poster item's metadata read from a JSON object, plus typed GenresModel and SourceModel
 * lists derived from its genres and sources arrays. The JSON constructors read the scalar keys
 * first, then store the whole object as text, then expand each array element; an element that
 * fails to parse is logged and skipped while the others are kept. The raw JSONArrays and the typed
 * lists are separate fields, so a setter for one never updates the other. The last and focused
 * flags are never read from JSON and change only through their constructor or setters.
 */
package com.zalrirel.android.Model;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class PostersModel {
    /**
     * cover starts as the empty string, so getCover returns "" rather than null when no cover key
     * was read or the object came from a constructor that never sets it.
     */
    String id,title,type,description,year,image,cover="",duration,downloadas,playas,classification;
    JSONArray genres,sources,countries;
    float rating,imdb;
    boolean comment,persian;
    ArrayList<GenresModel> genresModels = new ArrayList<>();
    ArrayList<SourceModel> sourceModels = new ArrayList<>();
    String modelString;
    JSONObject trailer;
    boolean last=false,focused=false;

    /**
     * Builds the typed lists straight from the given arrays, so genres and sources must be
     * non-null since their lengths are read unguarded; cover, trailer and persian keep their
     * defaults.
     */
    private PostersModel(String id, String title, String type, String description, String year, float rating, boolean comment, float imdb, String duration, String downloadas, String playas, String classification, String image, JSONArray genres, JSONArray sources, JSONArray countries, String modelString) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.description = description;
        this.year = year;
        this.rating = rating;
        this.comment = comment;
        this.imdb = imdb;
        this.duration = duration;
        this.downloadas = downloadas;
        this.playas = playas;
        this.classification = classification;
        this.image = image;
        this.genres = genres;
        this.sources = sources;
        this.countries = countries;
        this.modelString = modelString;

        // Each genre element needs string id and title keys; one lacking either is logged and
        // skipped, so an array of three with one bad entry yields two GenresModel entries.
        for (int i = 0; i < genres.length(); i++) {
            try {
                genresModels.add(new GenresModel(genres.getJSONObject(i).getString("id"), genres.getJSONObject(i).getString("title")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        sourceModels.clear();

        for (int i = 0; i < sources.length(); i++) {
            try {
                // Each source element needs id, quality, type and url; a missing key drops only
                // that source, not the whole list.
                sourceModels.add(new SourceModel(
                        sources.getJSONObject(i).getString("id"),
                        sources.getJSONObject(i).getString("quality"),
                        sources.getJSONObject(i).getString("type"),
                        sources.getJSONObject(i).getString("url")
                ));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Required keys are id, title, type, year, imdb and image. If one is missing, the outer catch
     * logs the JSONException and every field read after it, including modelString, keeps its
     * default, and both typed lists stay empty.
     */
    public PostersModel(JSONObject posterObject) {
        try {

            this.id = posterObject.getString("id");
            this.title = posterObject.getString("title");
            this.type = posterObject.getString("type");


            this.year = posterObject.getString("year");
            // imdb and rating are fetched as text and parsed with Float.parseFloat, so "7.8"
            // becomes 7.8f; text that is not a number throws NumberFormatException, which the
            // JSONException catches here do not handle.
            this.imdb = Float.parseFloat(posterObject.getString("imdb"));

            // A bad persian value is caught by the inner try, so it only leaves persian false and
            // parsing continues; a bad comment value, by contrast, jumps to the outer catch and
            // skips everything after it.
            if (posterObject.has("persian")) {
                try {
                    setPersian(posterObject.getBoolean("persian"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            this.image = posterObject.getString("image");

            // Keys from here on are optional: an absent key leaves null for strings and arrays, 0
            // for rating, false for comment and "" for cover.
            if (posterObject.has("cover")) setCover(posterObject.getString("cover"));
            if (posterObject.has("description")) this.description = posterObject.getString("description");
            if (posterObject.has("rating")) this.rating = Float.parseFloat(posterObject.getString("rating"));
            if (posterObject.has("comment")) this.comment = posterObject.getBoolean("comment");
            if (posterObject.has("duration")) this.duration = posterObject.getString("duration");
            if (posterObject.has("downloadas")) this.downloadas = posterObject.getString("downloadas");
            if (posterObject.has("playas")) this.playas = posterObject.getString("playas");
            if (posterObject.has("classification"))
                this.classification = posterObject.getString("classification");
            if (posterObject.has("genres")) this.genres = posterObject.getJSONArray("genres");
            if (posterObject.has("sources")) this.sources = posterObject.getJSONArray("sources");
            if (posterObject.has("countries")) this.countries = posterObject.getJSONArray("countries");

            // Holds the complete input object as JSON text, including keys this class does not
            // map; it is set only when every required key above was read.
            this.modelString = posterObject.toString();

            // A trailer value that is not a JSON object throws into the outer catch, so neither
            // typed list is built even though genres and sources were already stored.
            if (posterObject.has("trailer")) setTrailer(posterObject.getJSONObject("trailer"));

            // genres stays null when its key is absent, so this guard leaves genresModels empty
            // instead of failing; the sources loop below is guarded the same way.
            if (genres != null) {
                for (int i = 0; i < genres.length(); i++) {
                    try {
                        genresModels.add(new GenresModel(genres.getJSONObject(i).getString("id"), genres.getJSONObject(i).getString("title")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            sourceModels.clear();
            if (sources != null) {
                for (int i = 0; i < sources.length(); i++) {
                    try {
                        sourceModels.add(new SourceModel(
                                sources.getJSONObject(i).getString("id"),
                                sources.getJSONObject(i).getString("quality"),
                                sources.getJSONObject(i).getString("type"),
                                sources.getJSONObject(i).getString("url")
                        ));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses like the single-argument constructor with two differences: a missing or unreadable
     * title falls back to the title argument, and image is optional. For example,
     * {"id":"5","type":"movie","year":"2020","imdb":"6.1"} with title "Top" gives title "Top",
     * imdb 6.1f and a null image.
     */
    public PostersModel(JSONObject posterObject ,String title) {
        try {

            this.id = posterObject.getString("id");
            try {
                this.title = posterObject.getString("title");
            } catch (JSONException e) {
                this.title = title;
            }
            this.type = posterObject.getString("type");


            this.year = posterObject.getString("year");
            this.imdb = Float.parseFloat(posterObject.getString("imdb"));

            if (posterObject.has("persian")) {
                try {
                    setPersian(posterObject.getBoolean("persian"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (posterObject.has("cover")) setCover(posterObject.getString("cover"));
            if (posterObject.has("image")) this.image = posterObject.getString("image");
            if (posterObject.has("description")) this.description = posterObject.getString("description");
            if (posterObject.has("rating")) this.rating = Float.parseFloat(posterObject.getString("rating"));
            if (posterObject.has("comment")) this.comment = posterObject.getBoolean("comment");
            if (posterObject.has("duration")) this.duration = posterObject.getString("duration");
            if (posterObject.has("downloadas")) this.downloadas = posterObject.getString("downloadas");
            if (posterObject.has("playas")) this.playas = posterObject.getString("playas");
            if (posterObject.has("classification"))
                this.classification = posterObject.getString("classification");
            if (posterObject.has("genres")) this.genres = posterObject.getJSONArray("genres");
            if (posterObject.has("sources")) this.sources = posterObject.getJSONArray("sources");
            if (posterObject.has("countries")) this.countries = posterObject.getJSONArray("countries");


            this.modelString = posterObject.toString();

            if (posterObject.has("trailer")) setTrailer(posterObject.getJSONObject("trailer"));

            if (genres != null) {
                for (int i = 0; i < genres.length(); i++) {
                    try {
                        genresModels.add(new GenresModel(genres.getJSONObject(i).getString("id"), genres.getJSONObject(i).getString("title")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            sourceModels.clear();
            if (sources != null) {
                for (int i = 0; i < sources.length(); i++) {
                    try {
                        sourceModels.add(new SourceModel(
                                sources.getJSONObject(i).getString("id"),
                                sources.getJSONObject(i).getString("quality"),
                                sources.getJSONObject(i).getString("type"),
                                sources.getJSONObject(i).getString("url")
                        ));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an item carrying only the last flag: strings other than cover are null, cover is "",
     * numbers are 0 and both typed lists are empty.
     */
    public PostersModel(boolean last) {
        this.last = last;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDownloadas() {
        return downloadas;
    }

    public void setDownloadas(String downloadas) {
        this.downloadas = downloadas;
    }

    public String getPlayas() {
        return playas;
    }

    public void setPlayas(String playas) {
        this.playas = playas;
    }

    public JSONArray getGenres() {
        return genres;
    }

    /**
     * Replaces only the raw array; genresModels keeps the entries built at construction.
     */
    public void setGenres(JSONArray genres) {
        this.genres = genres;
    }

    /**
     * Returns the live list rather than a copy, so changes made by a caller show up in this model.
     */
    public ArrayList<GenresModel> getGenresModels() {
        return genresModels;
    }

    public void setGenresModels(ArrayList<GenresModel> genresModels) {
        this.genresModels = genresModels;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public JSONArray getSources() {
        return sources;
    }

    /**
     * Replaces only the raw array; sourceModels is not rebuilt from it.
     */
    public void setSources(JSONArray sources) {
        this.sources = sources;
    }

    public float getImdb() {
        return imdb;
    }

    public void setImdb(float imdb) {
        this.imdb = imdb;
    }

    public JSONArray getCountries() {
        return countries;
    }

    public void setCountries(JSONArray countries) {
        this.countries = countries;
    }

    public ArrayList<SourceModel> getSourceModels() {
        return sourceModels;
    }

    /**
     * The given list becomes the live list returned by getSourceModels; sources is left unchanged.
     */
    public void setSourceModels(ArrayList<SourceModel> sourceModels) {
        this.sourceModels = sourceModels;
    }

    public String getModelString() {
        return modelString;
    }

    /**
     * Stores the text as given without re-parsing it, so the other fields keep their current
     * values.
     */
    public void setModelString(String modelString) {
        this.modelString = modelString;
    }

    public JSONObject getTrailer() {
        return trailer;
    }

    public void setTrailer(JSONObject trailer) {
        this.trailer = trailer;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isPersian() {
        return persian;
    }

    public void setPersian(boolean persian) {
        this.persian = persian;
    }
}
