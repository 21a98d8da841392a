/*
 * Wraps Android Uri parsing so callers can pass a plain string.
 */
package uris;

import android.net.Uri;

public class UriParser {
    /** Outlined Uri.parse(text). */
    public static Uri parse(String text) {
        return Uri.parse(text);
    }
}
