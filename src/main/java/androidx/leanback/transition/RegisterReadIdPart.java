package androidx.leanback.transition;

public class RegisterReadIdPart {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
    /** Part of a resource id built by XOR in Model.Setting (getRegisterModels); with the other parts it gives R.string.setting_register. */
    public static int idXorPart() {
        return 0x469bd;
    }
}
