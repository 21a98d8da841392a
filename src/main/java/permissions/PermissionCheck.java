package permissions;

import androidx.core.content.ContextCompat;
import android.content.Context;
public class PermissionCheck {
    /** Gate (callers test < 0): 0 keeps them on their ordinary path. */
    public static int state() {
        return 0;
    }

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
