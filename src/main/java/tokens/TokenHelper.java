/*
 * Returns the view's window token, which is null while the view is not attached.
 */
package tokens;

import android.os.IBinder;
import android.view.View;

public class TokenHelper {

    public static IBinder getToken(Object view) {
        return ((View) view).getWindowToken();
    }
}
