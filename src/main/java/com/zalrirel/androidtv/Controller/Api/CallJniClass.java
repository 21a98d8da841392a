/*
 * Loads native-lib on class initialization and exposes three native string-returning methods.
 */
package com.zalrirel.androidtv.Controller.Api;

public class CallJniClass {

    static {
        System.loadLibrary("native-lib");
    }

    public native String getX();
    public native String getY();
    public native String getS();


}
