package androidx.core.app;

public class _u6e8u6dfu6dfu6e8 {
    /** Part of a resource id built by XOR in Model.Setting (getInfoModels); the other part carries the id, so this adds 0. */
    public static int _۟ۧۦۡۥ() {
        return 0;
    }
}
