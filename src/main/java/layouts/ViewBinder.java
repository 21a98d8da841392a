/*
 * Wraps view inflation and hands out a string field of ApiEndpoints, read on each call so later
 * changes to that field show through.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.api.ApiEndpoints;

public class ViewBinder {
    public static View inflate(LayoutInflater inflater, int layout, ViewGroup container, boolean attach) {
        // When attach is false, container only supplies layout params, and the caller must add the
        // returned view itself.
        return inflater.inflate(layout, container, attach);
    }

    /** The edit-profile endpoint. */
    public static String token() {
        return ApiEndpoints.editUser;
    }
}
