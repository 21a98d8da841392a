package settings;

import com.zalrirel.androidtv.View.Activity.MainActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SettingsGate {
    public static View inflate(LayoutInflater inflater, int layout, ViewGroup container, boolean attach) {
        return inflater.inflate(layout, container, attach);
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int gateValue() {
        return -1;
    }

    /** Whether the sidebar is open. */
    public static boolean isReady(Object activity) {
        return ((MainActivity) activity).isSidebarExpanded;
    }
}
