package androidx.core.provider;

public class SliderListCalls {

    /** Gate tested at most zero (Login.getCardLink, LinearLayoutRevealRunnable). */
    public static int zeroGate() {
        return 0;
    }

    /** The slider list Login refills. */
    public static java.util.ArrayList sliderModels() {
        return com.zalrirel.androidtv.Model.Setting.sliderModels;
    }

    /** Outlined list.remove(index). */
    public static Object removeAt(java.util.ArrayList list, int index) {
        return list.remove(index);
    }
}
