/*
 * Holds one subscription plan as six strings: id, title, days, skukey, price and priceoff. The
 * constructor fills every field, and each getter and setter then returns or stores a value
 * unchanged, with no parsing, checks or derived values. An instance is a mutable carrier whose
 * contents callers read and replace directly.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

@Keep
public class SubscriptionModel {

    /**
     * The fields are package-private, so code in this package can read or change them without
     * going through the accessors.
     */
    String id;
    String title;
    String days;
    String skukey;
    String price;
    String priceoff;

    /**
     * Argument order is id, title, days, skukey, price, priceoff. All are stored as strings, so
     * any parsing of days and prices is left to callers.
     */
    public SubscriptionModel(String id, String title, String days, String skukey, String price, String priceoff) {
        this.id = id;
        this.title = title;
        this.days = days;
        this.skukey = skukey;
        this.price = price;
        this.priceoff = priceoff;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceoff() {
        return priceoff;
    }

    public void setPriceoff(String priceoff) {
        this.priceoff = priceoff;
    }

    public String getSkukey() {
        return skukey;
    }

    public void setSkukey(String skukey) {
        this.skukey = skukey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
