/*
 * Reads a poster model's image field and a fragment's context; requireContext throws
 * IllegalStateException when the fragment is not attached to a host.
 */
package app.context;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zalrirel.androidtv.Model.PostersModel;

public class ContextHelper {
    /** model.getImage(). */
    public static String toExtra(Object model) {
        return ((PostersModel) model).getImage();
    }

    /** fragment.requireContext(). */
    public static Context getContext(Object fragment) {
        return ((Fragment) fragment).requireContext();
    }
}
