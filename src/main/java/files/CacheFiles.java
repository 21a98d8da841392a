package files;

import app.posters.HomeFragment4;
import java.io.File;

public class CacheFiles {
    /** The picture chosen for the profile (set by MainActivity.onActivityResult). */
    public static File file() {
        return HomeFragment4.cacheFile;
    }
}
