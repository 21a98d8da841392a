/*
 * Holds three strings set once by the constructor and read through getters, with no setters or
 * checks.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

/**
 * One category of the categories screen (Setting.categoryModels).
 */
@Keep
public class CategoryModel {
    /**
     * Stored exactly as passed, so a null argument comes back as null from its getter.
     */
    String id, title, icon;

    public CategoryModel(String id, String title, String icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
