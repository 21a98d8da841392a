package launching;

import android.content.Intent;
import androidx.fragment.app.Fragment;

public class ResultLauncher {
    /** The picked picture comes back to MainActivity.onActivityResult. */
    public static void start(Object fragment, Intent intent, int requestCode) {
        ((Fragment) fragment).requireActivity().startActivityForResult(intent, requestCode);
    }
}
