package androidx.leanback.transition;

public class _u6dfu6e0u6dfu6e3u6e5 {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۣ۟۟ۢ۟(short[] data, int offset, int length, int key) {
        return "";
    }
    /** Part of a resource id built by XOR in Model.Setting (getRegisterModels); with the other parts it gives R.string.setting_register. */
    public static int _ۣ۟ۡۦۨ() {
        return 0x469bd;
    }
}
