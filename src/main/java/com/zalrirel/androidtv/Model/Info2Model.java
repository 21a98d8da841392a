package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

/**
 * One id/title pair of the filter lists (Setting.genres, Setting.countries).
 */
@Keep
public class Info2Model {
    String id, title;

    public Info2Model(String id, String title) {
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
