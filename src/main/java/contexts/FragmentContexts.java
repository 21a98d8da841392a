/*
 * Returns the fragment's context; the result is null before attach or after detach.
 */
package contexts;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class FragmentContexts {
    public static Context contextOf(Fragment fragment) {
        return fragment.getContext();
    }
}
