/*
 * Holds one playable source as four strings (id, quality, type and url), all set by the
 * constructor, plus an episode name that is set separately; each field has a getter and a setter
 * that store or return the value as given, with no checks, so null is kept too.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

@Keep
public class SourceModel {

    String id;
    String quality;
    String type;
    String url;
    /**
     * Starts as "", so it is never null unless set to null. The other fields hold whatever the
     * constructor receives.
     */
    String episodeName ="";
    /**
     * Does not set episodeName, so a new instance reports the initial "" until setEpisodeName is
     * called.
     */
    public SourceModel(String id, String quality, String type, String url) {
        this.id = id;
        this.quality = quality;
        this.type = type;
        this.url = url;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
