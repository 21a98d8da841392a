package androidx.savedstate;

import com.zalrirel.androidtv.Model.FilterModel;
public class AccountDaysYearCalls {
    /** Id part of the account days view: with the literals it makes the pinned id. */
    public static Integer accountDaysIdPart() {
        return 0x1a1449;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x000099CA;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    public static void setYearMin(Object filter, String value) {
        ((FilterModel) filter).setYear_min(value);
    }
}
