package androidx.fragment.app;

public class _u6e3u6dfu6e5u6e6 {
    /** Part of a resource id built by XOR in Model.Setting (setRegisterModels); with the other parts it gives R.string.setting_register. */
    public static int _ۣ۟ۢۦۣ() {
        return 0x1ed37a;
    }
}
