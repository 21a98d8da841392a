/*
 * Gives a fragment's context, which is null while the fragment is not attached to a host.
 */
package contexts;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class ContextHolder {
    public static Context contextOf(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
