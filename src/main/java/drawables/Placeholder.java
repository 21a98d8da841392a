package drawables;

import com.zalrirel.androidtv.R;

public class Placeholder {
    /** The picture shown until the avatar loads. */
    public static int drawable() {
        return R.drawable.profile_placeholder;
    }
}
