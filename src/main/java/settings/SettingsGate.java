package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SettingsGate {
    public static View inflate(LayoutInflater inflater, int layout, ViewGroup container, boolean attach) {
        return inflater.inflate(layout, container, attach);
    }
}
