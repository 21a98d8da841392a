/*
 * Returns the shared Setting.colorModels list itself, so changes made through it reach every
 * reader.
 */
package app.palette;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class ColorSource {

    /** The colour picker's palette. */
    public static ArrayList colors() {
        return Setting.colorModels;
    }
}
