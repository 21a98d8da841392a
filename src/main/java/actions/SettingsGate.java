package actions;

import android.view.View;

public class SettingsGate {

    /** XOR part that completes the id of the first row's play card (id play). */
    public static Integer cardToken() {
        return 0x001AABDA;
    }

    /** Drops the focus of the given view (the activity's focused view). */
    public static void close(Object view) {
        ((View) view).clearFocus();
    }
}
