package sign;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class SignProbe {
    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int probe() {
        return 0;
    }

    public static Context contextOf(Object fragment) {
        return ((Fragment) fragment).getContext();
    }

    public static Context getContext(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
