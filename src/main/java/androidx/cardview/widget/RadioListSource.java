package androidx.cardview.widget;

import com.zalrirel.androidtv.Model.Setting;
public class RadioListSource {

    /** Gate: tested <= 0. */
    public static int zeroGate() {
        return 0;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x0000F8E6;
    }

    /** The shared single-choice list of the radio dialogs. */
    public static java.util.ArrayList radioListModels() {
        return Setting.radioListModels;
    }
}
