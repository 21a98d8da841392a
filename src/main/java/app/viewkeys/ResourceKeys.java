package app.viewkeys;

public class ResourceKeys {
    /** Part of a resource id built by XOR in Model.Setting (getId); with the other parts it gives R.string.setting_register. */
    public static int id() {
        return 0x4071a;
    }
}
