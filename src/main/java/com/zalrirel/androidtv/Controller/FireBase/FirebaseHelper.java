package com.zalrirel.androidtv.Controller.FireBase;

import app.api.ApiEndpoints;

public class FirebaseHelper {

    /**
     * The endpoint of a subscription purchase (app.ui.adapter.PurchaseClickListener).
     */
    public static String getAuthToken() {
        return ApiEndpoints.paymentTransaction;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object check() {
        return 0x001AE2DE;
    }


}
