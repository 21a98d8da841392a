package app.visibility;

import android.view.View;
public class ViewVisibility {
    /** Id part of the invite layout: with the literals it makes the pinned id. */
    public static Integer seed() {
        return 0x107120;
    }

    public static void set(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    /** Outlined view.setVisibility(visibility). */
    public static void setVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }
}
