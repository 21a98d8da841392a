package androidx.vectordrawable.graphics.drawable;

public class _u6dfu6dfu6e6u6e0u6e8 {

    public static String _ۣۣۤ۠(android.content.pm.PackageInfo info) {
        return info.versionName;
    }
}
