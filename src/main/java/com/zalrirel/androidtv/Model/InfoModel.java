package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

/**
 * One name/value entry of the stored register and info arrays.
 */
@Keep
public class InfoModel {
    String name, value;

    public InfoModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
