package androidx.vectordrawable.graphics.drawable;

import com.zalrirel.androidtv.Model.FilterModel;
public class VersionNameCalls {

    public static String versionName(android.content.pm.PackageInfo info) {
        return info.versionName;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00000000;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    public static void setFilterCountry(Object filter, String value) {
        ((FilterModel) filter).setCountry(value);
    }
}
