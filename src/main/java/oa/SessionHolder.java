/*
 * Turns a float rating into text, for example 4.5f gives 4.5 and 4f gives 4.0.
 */
package oa;

public class SessionHolder {
    /** Outlined String.valueOf(rating). */
    public static String formatRating(float rating) {
        return String.valueOf(rating);
    }
}
