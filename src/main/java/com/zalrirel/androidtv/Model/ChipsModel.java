package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

/**
 * One chip of a slide: its text, a colour resource for its card and a drawable resource for its
 * icon (-1 for none).
 */
@Keep
public class ChipsModel {
    String title;
    int color, icon;

    public ChipsModel(String title, int color, int icon) {
        this.title = title;
        this.color = color;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    public int getIcon() {
        return icon;
    }
}
