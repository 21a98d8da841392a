/*
 * Returns a view's window token, or null while the view is unattached.
 */
package window;

import android.os.IBinder;
import android.view.View;

public class WindowHelper {

    public static IBinder windowToken(Object view) {
        return ((View) view).getWindowToken();
    }
}
