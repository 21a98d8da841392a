package dvb;

import android.content.Context;
public class VersionChecker {
    public static byte[] toByteArray(java.io.ByteArrayOutputStream out) {
        return out.toByteArray();
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x001A413C;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    /** The user's id, sent first in the request, invite and payment forms and the referral path (as their twins send it). */
    public static String versionOf(Object context) {
        return com.zalrirel.androidtv.Model.Setting.getId((Context) context);
    }

    public static String getVersionTag(Context context) {
        return versionOf(context);
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Outlined switchView.isChecked(). */
    public static boolean isChecked(android.widget.Switch switchView) {
        return switchView.isChecked();
    }

    /** The user's id, the first field of the report form (as ViewDialog.Report sends it). */
    public static String getVersion(android.app.Activity activity) {
        return com.zalrirel.androidtv.Model.Setting.getId(activity);
    }

    /** The user's id, the first field of the rating form (as ViewDialog.Rating sends it). */
    public static String getAppVersion(android.app.Activity activity) {
        return com.zalrirel.androidtv.Model.Setting.getId(activity);
    }

    /** The user's id, the first field of the favourite form (as ViewDialog.DeleteMyList sends it). */
    public static String getVersionName(android.app.Activity activity) {
        return com.zalrirel.androidtv.Model.Setting.getId(activity);
    }
}
