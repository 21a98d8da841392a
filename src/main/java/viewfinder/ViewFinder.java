/*
 * Returns a fixed level of 1, and finds views by id under a root view.
 */
package viewfinder;

import android.view.View;

public class ViewFinder {
    public static int level() {
        return 1;
    }

    public static View find(View view, int id) {
        return view.findViewById(id);
    }
}
