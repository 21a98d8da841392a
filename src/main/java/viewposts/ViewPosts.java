/*
 * Posts the runnable to run on the view's UI thread queue.
 */
package viewposts;

import android.view.View;

public class ViewPosts {
    public static boolean post(View view, Runnable runnable) {
        return view.post(runnable);
    }
}
