/*
 * Two identical accessors return the Context of an object cast to Fragment, which is null while
 * the fragment is not attached.
 */
package w3;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class SignProbe {

    public static Context getContext(Object fragment) {
        return ((Fragment) fragment).getContext();
    }

    public static Context contextOf(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
