/*
 * Returns the package manager of the given context.
 */
package errors;

public class PackageAccess {

    public static android.content.pm.PackageManager packageManager(android.content.Context context) {
        return context.getPackageManager();
    }
}
