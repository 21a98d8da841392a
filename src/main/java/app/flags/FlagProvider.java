package app.flags;

public class FlagProvider {
    /** Part of a resource id built by XOR in Model.Setting (getInfoModels); with the other parts it gives R.string.setting_info. */
    public static int key() {
        return 0x1ea736;
    }
}
