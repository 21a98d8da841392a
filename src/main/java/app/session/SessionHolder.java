/*
 * All three accessors return the same MainActivity.V() result, so callers can use any of them
 * interchangeably.
 */
package app.session;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class SessionHolder {

    /** The running main activity. */
    public static MainActivity getList() {
        return MainActivity.V();
    }

    public static MainActivity current() {
        return MainActivity.V();
    }

    public static MainActivity get() {
        return MainActivity.V();
    }
}
