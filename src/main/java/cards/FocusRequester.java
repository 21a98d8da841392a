/*
 * Requests focus for a view and ignores whether it was granted.
 */
package cards;

public class FocusRequester {

    public static void request(android.view.View view) {
        view.requestFocus();
    }
}
