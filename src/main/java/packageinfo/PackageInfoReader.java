package packageinfo;

public class PackageInfoReader {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static android.content.pm.PackageInfo getPackageInfo(android.content.pm.PackageManager manager, String packageName, int flags)
            throws android.content.pm.PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, flags);
    }
}
