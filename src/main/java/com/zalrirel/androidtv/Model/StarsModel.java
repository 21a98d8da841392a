/*
 * Six strings are fixed by the constructor. role and the two flags stay mutable for the screens
 * that adjust them later. role starts as an empty string, and both flags start false until set.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

/**
 * An actor; the empty one flagged last closes the home actors row.
 */
@Keep
public class StarsModel {
    /**
     * The initializer applies only to role. The other five strings are null until the constructor
     * assigns them.
     */
    String id, name, bio, birthday, born, image, role = "";
    /**
     * Both default to false; only the setters below change them.
     */
    boolean last, focused;

    public StarsModel(String id, String name, String bio, String birthday, String born, String image) {
        this.id = id;
        this.name = name;
        this.bio = bio;
        this.birthday = birthday;
        this.born = born;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBio() {
        return bio;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBorn() {
        return born;
    }

    public String getImage() {
        return image;
    }

    public String getRole() {
        return role;
    }

    /**
     * There is no null check, so passing null makes getRole return null instead of the initial
     * empty string.
     */
    public void setRole(String role) {
        this.role = role;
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

    /**
     * A plain flag with no side effects; callers decide how a focused actor is drawn.
     */
    public void setFocused(boolean focused) {
        this.focused = focused;
    }
}
