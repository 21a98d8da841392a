/*
 * Sets whether a DownloadManager request may run on metered networks and hands back the same
 * request for chaining.
 */
package options;

import android.app.DownloadManager;

public class RequestOptions {
    /** Outlined request.setAllowedOverMetered(allowed). */
    public static DownloadManager.Request apply(DownloadManager.Request request, boolean allowed) {
        return request.setAllowedOverMetered(allowed);
    }
}
