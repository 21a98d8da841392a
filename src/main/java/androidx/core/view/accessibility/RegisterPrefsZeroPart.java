package androidx.core.view.accessibility;

public class RegisterPrefsZeroPart {
    /** Part of a resource id built by XOR in Model.Setting (setRegisterModels); the other part carries the id, so this adds 0. */
    public static int idXorPart() {
        return 0;
    }
}
