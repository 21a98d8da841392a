package androidx.savedstate;

import com.zalrirel.androidtv.Model.FilterModel;
public class _u6e1u6e2u6e3u6e5 {
    /** Id part of the account days view: with the literals it makes the pinned id. */
    public static Integer _ۣ۟۠ۤۧ() {
        return 0x1a1449;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object ۦۡۤ۟() {
        return 0x000099CA;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int _۟ۤ۠ۨ۠() {
        return -1;
    }

    public static void _ۢۥۧۨ(Object filter, String value) {
        ((FilterModel) filter).setYear_min(value);
    }
}
