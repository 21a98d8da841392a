package images;

import app.posters.HomeFragment4;
import android.widget.ImageView;
public class ImageTargets {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** The profile edit screen's picture. */
    public static ImageView target() {
        return HomeFragment4.logoView;
    }
}
