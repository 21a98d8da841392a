/*
 * Posts the runnable to the view's message queue and returns View.post's result.
 */
package threading;

import android.view.View;

public class TextGate {

    public static boolean post(Object view, Object runnable) {
        return ((View) view).post((Runnable) runnable);
    }
}
