/*
 * Sets the description shown in the download notification and returns the same request for
 * chaining.
 */
package secret;

import android.app.DownloadManager;

public class RequestText {
    /** Outlined request.setDescription(text). */
    public static DownloadManager.Request set(DownloadManager.Request request, CharSequence text) {
        return request.setDescription(text);
    }
}
