package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

/**
 * A genre of a poster or of a genre slide: its id opens the genre list.
 */
@Keep
public class GenresModel {
    String id, title;

    public GenresModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
