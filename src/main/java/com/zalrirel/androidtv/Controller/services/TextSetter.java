/*
 * Casts the view to TextView and the text to CharSequence; a wrong type throws ClassCastException.
 */
package com.zalrirel.androidtv.Controller.services;

public class TextSetter {

    public static void setText(Object view, Object text) {
        ((android.widget.TextView) view).setText((CharSequence) text);
    }
}
