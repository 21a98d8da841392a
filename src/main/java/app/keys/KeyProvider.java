package app.keys;

public class KeyProvider {
    /** Part of a resource id built by XOR in Model.Setting (getInfoJson); with the other parts it gives R.string.setting_info. */
    public static int infoKey() {
        return 0x40adf;
    }
}
