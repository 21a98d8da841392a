package app.settings;

import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
public class SettingsGate {

    /** Gate: tested > 0; -1 makes every caller take its ordinary path. */
    public static int getMode() {
        return -1;
    }

    public static View inflate(LayoutInflater inflater, int layout, ViewGroup container, boolean attach) {
        return inflater.inflate(layout, container, attach);
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }
}
