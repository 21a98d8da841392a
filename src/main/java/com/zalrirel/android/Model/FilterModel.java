/*
 * Holds catalog filter choices as strings and turns them into a slash-separated path. Callers set
 * the values through the setters or the eight-argument constructor, then call getUrl, which
 * rebuilds the path from the current values on every call. setDefault restores the filter values
 * and raises isReset so a caller can tell a reset happened. The label resource ids sit beside the
 * filters and are only read or replaced through their accessors.
 */
package com.zalrirel.android.Model;

import androidx.annotation.Keep;

@Keep
public class FilterModel {
    /**
     * If nothing is changed, getUrl returns /0/0/0/1900/3000/1.0/10.0/created/; url itself stays
     * null until getUrl runs.
     */
    String genre = "0",
            country = "0",
            farsi = "0",
            year_min = "1900",
            year_max = "3000",
            rate_min = "1.0",
            rate_max = "10.0",
            order = "created",
            url;
    /**
     * Starts false; only setDefault and setReset change it, so once raised it stays true until
     * setReset(false).
     */
    boolean isReset = false;
    // string resource ids for the filter labels
    int
            search_txt = 2131951964,
            type_txt = 2131952071,
            genre_txt = 2131951802,
            country_txt = 2131951701,
            farsi_txt = 2131951643,
            order_txt = 2131951950;

    /**
     * Takes the eight filter values in path order; url, isReset and the label ids keep their field
     * initializers. A null argument is not rejected and shows up as the text null in getUrl.
     */
    public FilterModel(String genre, String country, String farsi, String year_min, String year_max, String rate_min, String rate_max, String order) {
        this.genre = genre;
        this.country = country;
        this.farsi = farsi;
        this.year_min = year_min;
        this.year_max = year_max;
        this.rate_min = rate_min;
        this.rate_max = rate_max;
        this.order = order;
    }

    public FilterModel() {

    }

    public int getSearch_txt() {
        return search_txt;
    }

    public void setSearch_txt(int search_txt) {
        this.search_txt = search_txt;
    }

    public int getType_txt() {
        return type_txt;
    }

    public void setType_txt(int type_txt) {
        this.type_txt = type_txt;
    }

    public int getGenre_txt() {
        return genre_txt;
    }

    public void setGenre_txt(int genre_txt) {
        this.genre_txt = genre_txt;
    }

    public int getCountry_txt() {
        return country_txt;
    }

    public void setCountry_txt(int country_txt) {
        this.country_txt = country_txt;
    }

    public int getFarsi_txt() {
        return farsi_txt;
    }

    public void setFarsi_txt(int farsi_txt) {
        this.farsi_txt = farsi_txt;
    }

    public int getOrder_txt() {
        return order_txt;
    }

    public void setOrder_txt(int order_txt) {
        this.order_txt = order_txt;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    public String getUrl() {
        // Overwrites url on every call, so a value given to setUrl is replaced the next time this
        // runs. Each of the eight values is followed by a slash, in the constructor's order.
        url = "/" + genre + "/" + country + "/" + farsi + "/" + year_min + "/" + year_max + "/" + rate_min + "/" + rate_max + "/" + order + "/";
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCountry() {
        return country;
    }

    public String getFarsi() {
        return farsi;
    }

    public String getGenre() {
        return genre;
    }

    public String getOrder() {
        return order;
    }

    public String getRate_max() {
        return rate_max;
    }

    public String getRate_min() {
        return rate_min;
    }

    public String getYear_max() {
        return year_max;
    }

    public String getYear_min() {
        return year_min;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The year and rate minimums become 0 and 0.0 here, not the initial 1900 and 1.0, so getUrl
     * then returns /0/0/0/0/3000/0.0/10.0/created/.
     */
    public void setDefault(){
        this.genre = "0";
        this.country = "0";
        this.farsi = "0";
        this.year_min = "0";
        this.year_max = "3000";
        this.rate_min = "0.0";
        this.rate_max = "10.0";
        this.order = "created";
        isReset = true;
    }

    public void setFarsi(String farsi) {
        this.farsi = farsi;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setRate_max(String rate_max) {
        this.rate_max = rate_max;
    }

    public void setRate_min(String rate_min) {
        this.rate_min = rate_min;
    }

    public void setYear_max(String year_max) {
        this.year_max = year_max;
    }

    public void setYear_min(String year_min) {
        this.year_min = year_min;
    }
}
