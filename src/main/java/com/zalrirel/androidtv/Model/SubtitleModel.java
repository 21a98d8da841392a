package com.zalrirel.androidtv.Model;

/**
 * One subtitle of a movie or episode as the server lists it; type is srt, vtt or ass.
 */
public class SubtitleModel {

    private String id;
    private String title;
    private String type;
    private String url;

    public SubtitleModel(String id, String title, String type, String url) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public Integer getId() {
        return Integer.valueOf(id);
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
