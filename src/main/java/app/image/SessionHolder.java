/*
 * Returns the result of MainActivity.V(), typed as MainActivity.
 */
package app.image;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class SessionHolder {
    /** The running main activity. */
    public static MainActivity current() {
        return MainActivity.V();
    }
}
