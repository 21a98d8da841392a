package app.layout;

import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
public class SettingsGate {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int check() {
        return -1;
    }

    public static View inflate(LayoutInflater inflater, int layout, ViewGroup container, boolean attach) {
        return inflater.inflate(layout, container, attach);
    }
}
