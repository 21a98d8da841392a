package com.zalrirel.androidtv.Controller.FireBase;

public class FirebaseController {

    /**
     * Gate of app.posters.ItemList.getSerialCard, which returns the card only below zero.
     */
    public static int getState() {
        return -1;
    }
}
