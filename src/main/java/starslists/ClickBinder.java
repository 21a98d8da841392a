/*
 * Attaches a click listener to a view, replacing any listener set before.
 */
package starslists;

public class ClickBinder {

    public static void bind(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
