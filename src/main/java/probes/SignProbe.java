package probes;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class SignProbe {
    public static Context modelsOf(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
