/*
 * Reruns the fragment's form submission when the second card is clicked.
 */
package app.posters;

import android.view.View;

import com.google.android.material.transformation.DownloadsMenuCalls;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

class ReloadClickListener implements View.OnClickListener {
    final HomeFragment4 this$0;

    ReloadClickListener(HomeFragment4 homeActivity4) {
        this$0 = homeActivity4;
    }

    public static void run(Object c) {
        if (DownloadsMenuCalls.oneGate() < 0) {
            return;
        }

        HomeFragment4.reloadData(c);
    }

    public static HomeFragment4 owner(Object c) {

        if (VisibilityPrefsCalls.oneGate() < 0) {
            return null;
        }

        return ((ReloadClickListener)c)
                .this$0;
    }

    @Override
    public void onClick(View v) {
        // Goes through owner, then run, then HomeFragment4.reloadData, and each of these may stop
        // at its gate before loadData runs.
        run(owner(this));
    }
}
