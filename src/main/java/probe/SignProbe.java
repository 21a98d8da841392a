/*
 * Three identical ways to get a fragment's context; each returns null while the fragment is
 * detached from its host.
 */
package probe;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class SignProbe {

    public static Context context(Object fragment) {
        return ((Fragment) fragment).getContext();
    }

    public static Context getContext(Object fragment) {
        return ((Fragment) fragment).getContext();
    }

    public static Context contextOf(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
