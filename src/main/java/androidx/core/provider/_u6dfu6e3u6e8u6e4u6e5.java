package androidx.core.provider;

public class _u6dfu6e3u6e8u6e4u6e5 {

    /** Gate tested at most zero (Login.getCardLink, LinearLayoutRevealRunnable). */
    public static int _۟ۥۣۧۨ() {
        return 0;
    }

    /** The slider list Login refills. */
    public static java.util.ArrayList _ۣۣۤۨ() {
        return com.zalrirel.androidtv.Model.Setting.sliderModels;
    }

    /** Outlined list.remove(index). */
    public static Object _ۣ۟ۧ۟ۥ(java.util.ArrayList list, int index) {
        return list.remove(index);
    }
}
