/*
 * Pairs a color string with a selection flag. The constructor sets only the color; the flag starts
 * false and changes only through setIs_selected.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

@Keep
public class ColorModel {
    String color;

    public ColorModel(String color) {
        this.color = color;
    }

    boolean is_selected;

    public String getColor() {
        return color;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
