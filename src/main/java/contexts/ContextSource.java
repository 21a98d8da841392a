/*
 * Casts the argument to Fragment and returns its context, null whenever the fragment is detached.
 */
package contexts;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class ContextSource {

    public static Context contextOf(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
