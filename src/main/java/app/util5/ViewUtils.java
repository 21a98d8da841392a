/*
 * Casts an object to MainActivity in three methods that behave the same, and supplies a fixed
 * state value.
 */
package app.util5;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ViewUtils {

    public static MainActivity get(Object activity) {
        return (MainActivity) activity;
    }

    public static MainActivity wrap(Object activity) {
        return (MainActivity) activity;
    }

    public static MainActivity wrapHost(Object activity) {
        return (MainActivity) activity;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int getViewState() {
        // Always -1, so a caller comparing it with zero sees a negative result.
        return -1;
    }
}
