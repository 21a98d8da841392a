package app.fragments;

import androidx.fragment.app.Fragment;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class FlagCheck {
    /** activity.c0(fragment): shows the fragment in the content pane. */
    public static void show(Object activity, Object fragment) {
        ((MainActivity) activity).c0((Fragment) fragment);
    }
}
