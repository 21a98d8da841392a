package flags;

import androidx.fragment.app.FragmentManager;

import com.zalrirel.androidtv.View.Activity.MainActivity;
import dialogs.InfoDialog;

public class FlagCheck {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x0000F244;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getFlags() {
        return 0x00000000;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int flagState() {
        return -1;
    }

    public static void show(Object dialog, Object fragmentManager) {
        ((InfoDialog) dialog).show((FragmentManager) fragmentManager, null);
    }

    /** Gate: tested > 0 (the null branch); 0 keeps every caller on its ordinary path. */
    public static int readState() {
        return 0;
    }
}
