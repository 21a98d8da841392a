/*
 * Reads the status code carried by a Play services API exception.
 */
package apierrors;

public class ApiErrors {

    public static int statusCode(com.google.android.gms.common.api.ApiException e) {
        return e.getStatusCode();
    }
}
