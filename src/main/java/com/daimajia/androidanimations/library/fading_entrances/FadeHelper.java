/*
 * Tints an ImageView by applying a color filter from an ARGB int.
 */
package com.daimajia.androidanimations.library.fading_entrances;

import android.widget.ImageView;

public class FadeHelper {

    public static void setTint(ImageView image, int color) {
        image.setColorFilter(color);
    }
}
