/*
 * Inflates the given layout resource as the activity's whole content view, replacing whatever was
 * shown before.
 */
package contentviews;

public class ContentViews {

    public static void set(android.app.Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }
}
