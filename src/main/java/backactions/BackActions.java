/*
 * Removes focus from the given view when the back action runs.
 */
package backactions;

import android.view.View;

public class BackActions {
    public static void perform(View view) {
        view.clearFocus();
    }
}
