/*
 * Supplies a fixed -1 check value and sets a FilterModel's genre through an untyped reference.
 */
package com.google.android.gms.common;

import com.zalrirel.androidtv.Model.FilterModel;
public class FilterGenreCalls {

    /** Gate: tested < 0 and <= 0. */
    public static int minusOneGate() {
        return -1;
    }

    public static void setGenre(Object filter, String value) {
        ((FilterModel) filter).setGenre(value);
    }
}
