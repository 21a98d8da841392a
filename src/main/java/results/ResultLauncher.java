/*
 * Starts the intent's activity, and its result comes back to onActivityResult tagged with
 * requestCode.
 */
package results;

public class ResultLauncher {

    public static void launch(android.app.Activity activity, android.content.Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
