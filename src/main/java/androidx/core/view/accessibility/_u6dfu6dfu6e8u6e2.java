package androidx.core.view.accessibility;

public class _u6dfu6dfu6e8u6e2 {
    /** Part of a resource id built by XOR in Model.Setting (setRegisterModels); the other part carries the id, so this adds 0. */
    public static int _۟ۡ۟ۥۡ() {
        return 0;
    }
}
