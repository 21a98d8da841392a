/*
 * A mutable filter for a listing request. It holds string criteria (genre, country, farsi, year
 * and rating bounds, order) plus string resource ids for their labels. getUrl joins the criteria
 * into a slash-separated path on each call, and setDefault resets only the criteria.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

import com.zalrirel.androidtv.R;

@Keep
public class FilterModel {
        /**
         * Criteria are stored as strings and copied into the path without checks or encoding.
         */
        String genre = "0";
        String country = "0";
        String farsi = "0";
        /**
         * The default year range is 1900–3000 and the default rating range is 1.0–10.0, both
         * applied by the no-arg constructor.
         */
        String year_min = "1900";
        String year_max = "3000";
        String rate_min = "1.0";
        String rate_max = "10.0";
        String order = "created";
        String url;
        /**
         * These are label resource ids, not criteria, so they never appear in getUrl's path.
         */
        int search_txt = R.string.search;
        int type_txt = R.string.فیلم;
        int genre_txt = R.string.jenre;
        int country_txt = R.string.country_txt;
        int farsi_txt = R.string.all;
        int order_txt = R.string.order_txt;

        public FilterModel() {

        }

        /**
         * This sets all eight criteria but leaves url and every label id at their field defaults.
         */
        public FilterModel(String genre, String country, String farsi, String year_min, String year_max
            , String rate_min, String rate_max, String order) {
            this.genre = genre;
            this.country = country;
            this.farsi = farsi;
            this.year_min = year_min;
            this.year_max = year_max;
            this.rate_min = rate_min;
            this.rate_max = rate_max;
            this.order = order;

        }

        public String getCountry() {
            return country;
        }

        public int getCountry_txt() {
            return country_txt;
        }

        public String getFarsi() {
            return farsi;
        }

        public int getFarsi_txt() {
            return farsi_txt;
        }

        public String getGenre() {
            return genre;
        }

        public int getGenre_txt() {
            return genre_txt;
        }

        public String getOrder() {
            return order;
        }

        public int getOrder_txt() {
            return order_txt;
        }

        public String getRate_max() {
            return rate_max;
        }

        public String getRate_min() {
            return rate_min;
        }

        public int getSearch_txt() {
            return search_txt;
        }

        public int getType_txt() {
            return type_txt;
        }

        public String getUrl() {
            // The path is rebuilt and stored on every call, so a value given to setUrl is lost
            // here. The defaults give "/0/0/0/1900/3000/1.0/10.0/created/".
            url = "/" + genre + "/" + country + "/" + farsi + "/" + year_min + "/" +
                    year_max + "/" + rate_min + "/" + rate_max + "/" + order + "/";
            return url;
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

        public void setCountry_txt(int country_txt) {
            this.country_txt = country_txt;
        }

        /**
         * This resets year_min to "0" and rate_min to "0.0", not the field defaults "1900" and
         * "1.0". Label ids and url are left unchanged.
         */
        public void setDefault() {
            genre = "0";
            country = "0";
            farsi = "0";
            year_min = "0";
            year_max = "3000";
            rate_min = "0.0";
            rate_max = "10.0";
            order = "created";
        }

        public void setFarsi(String farsi) {
            this.farsi = farsi;
        }

        public void setFarsi_txt(int farsi_txt) {
            this.farsi_txt = farsi_txt;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setGenre_txt(int genre_txt) {
            this.genre_txt = genre_txt;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setOrder_txt(int order_txt) {
            this.order_txt = order_txt;
        }

        public void setRate_max(String rate_max) {
            this.rate_max = rate_max;
        }

        public void setRate_min(String rate_min) {
            this.rate_min = rate_min;
        }

        public void setSearch_txt(int search_txt) {
            this.search_txt = search_txt;
        }



        public void setType_txt(int type_txt) {
            this.type_txt = type_txt;
        }

        public void setUrl(String url) {
            // The stored value lasts only until the next getUrl call overwrites it.
            this.url = url;
        }

        public void setYear_max(String year_max) {
            this.year_max = year_max;
        }

        public void setYear_min(String year_min) {
            this.year_min = year_min;
        }
}
