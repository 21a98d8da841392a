/*
 * Passes a show-progress flag to an ApiRequest; a null request throws NullPointerException.
 */
package android.support.v4.app;

import app.api.ApiRequest;

public class AppGate {
    /** Outlined request.setShowProgress(show). */
    public static void setProgress(ApiRequest request, boolean show) {
        request.setShowProgress(show);
    }
}
