package provider;

import androidx.fragment.app.Fragment;
import android.content.Context;
public class ContextProvider {

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }

    public static Context contextOf(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
