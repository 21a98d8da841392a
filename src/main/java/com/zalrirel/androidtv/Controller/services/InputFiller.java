/*
 * Casts the given object to an EditText and sets its text; any other type throws
 * ClassCastException.
 */
package com.zalrirel.androidtv.Controller.services;

import android.widget.EditText;

public class InputFiller {
    public static void fill(Object input, String text) {
        ((EditText) input).setText(text);
    }
}
