/*
 * Hands back whatever MainActivity.V() yields as the main activity.
 */
package holder;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ResourceHolder {

    /** The running MainActivity. */
    public static MainActivity value() {
        return MainActivity.V();
    }
}
