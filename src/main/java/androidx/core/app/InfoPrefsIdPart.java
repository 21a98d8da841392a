package androidx.core.app;

public class InfoPrefsIdPart {
    /** Part of a resource id built by XOR in Model.Setting (getInfoModels); the other part carries the id, so this adds 0. */
    public static int idXorPart() {
        return 0;
    }
}
