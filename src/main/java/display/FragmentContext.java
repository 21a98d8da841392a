/*
 * Casts an untyped object to Fragment and returns its context, throwing ClassCastException for any
 * other type.
 */
package display;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class FragmentContext {

    public static Context of(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
