/*
 * Gives the FragmentActivity hosting an untyped Fragment, or null when the fragment is detached.
 */
package host;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class HostSource {

    public static FragmentActivity hostOf(Object fragment) {
        return ((Fragment) fragment).getActivity();
    }
}
