/*
 * Returns the activity a fragment is attached to, or null if it is not attached.
 */
package hosts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class FragmentHosts {
    public static FragmentActivity activityOf(Fragment fragment) {
        return fragment.getActivity();
    }
}
