/*
 * Supplies the MediaStore content URI for images on shared external storage.
 */
package resources;

import android.net.Uri;
import android.provider.MediaStore;

public class IntentData {
    /** The device's pictures. */
    public static Uri data() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }
}
