/*
 * Holds one entry's six strings, set once by the constructor and read through getters. Nothing
 * here parses, checks or changes them after construction.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

/**
 * One news/blog entry (Setting.blogModels).
 */
@Keep
public class BlogModel {
    /**
     * Package-private and without setters, so only code in this package could change these after
     * construction.
     */
    String id, title, description, created, type, image;

    /**
     * Each argument is stored as given, null included, with no trimming or validation.
     */
    public BlogModel(String id, String title, String description, String created, String type, String image) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.created = created;
        this.type = type;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreated() {
        return created;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
