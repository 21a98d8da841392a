package androidx.fragment.app;

public class RegisterPrefsIdPart {
    /** Part of a resource id built by XOR in Model.Setting (setRegisterModels); with the other parts it gives R.string.setting_register. */
    public static int idXorPart() {
        return 0x1ed37a;
    }
}
