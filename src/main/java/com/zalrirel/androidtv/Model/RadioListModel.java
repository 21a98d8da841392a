/*
 * Holds a title, an optional id and a checked flag for one list entry; the flag starts false
 * unless the three-argument constructor sets it.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

@Keep
public class RadioListModel {
    String title,id;
    boolean is_checked=false;

    /**
     * Leaves id null, so getId returns null for items built this way.
     */
    public RadioListModel(String title) {
        this.title = title;
    }

    public RadioListModel(String title, String id, boolean is_checked) {
        this.title = title;
        this.is_checked = is_checked;
        this.id = id;
    }

    public RadioListModel(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
