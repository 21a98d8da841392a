package androidx.cardview.widget;

import com.zalrirel.androidtv.Model.Setting;
public class _u6e4u6e1u6e8u6e6 {

    /** Gate: tested <= 0. */
    public static int _ۣ۟ۢۢۦ() {
        return 0;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۟ۥۣۤۨ() {
        return 0x0000F8E6;
    }

    /** The shared single-choice list of the radio dialogs. */
    public static java.util.ArrayList _ۧۥۧ۠() {
        return Setting.radioListModels;
    }
}
