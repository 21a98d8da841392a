package resources;

import android.view.View;

import androidx.fragment.app.Fragment;

public class ResourceHelper {

    /** Gate of app.ui6.LoadingDialog.computeFlag (at most zero). */
    public static int checkResource() {
        return 0;
    }

    /** Gate: tested <= 0 (false); 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    public static String getString(Object fragment, int resId) {
        return ((Fragment) fragment).getString(resId);
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int level() {
        return 0;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int probe() {
        return -1;
    }

    public static View resolve(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
