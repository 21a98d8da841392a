/*
 * Starts an external activity for a result when the first card is clicked.
 */
package app.posters;

import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.daimajia.androidanimations.library.specials.in.ConstantOneGate;

import app.auth.TextDecoder;

import launching.ResultLauncher;

import platform.BehaviorChecks;

import resources.IntentData;

import transforms.LaunchGate;

class LaunchClickListener implements View.OnClickListener {
    final HomeFragment4 this$0;

    private static final short[] encodedData = {1422, 1409, 1419, 1437, 1408, 1414, 1419, 1473, 1414, 1409, 1435, 1418, 1409, 1435, 1473, 1422, 1420, 1435, 1414, 1408, 1409, 1473, 1471, 1446, 1452, 1444};

    LaunchClickListener(HomeFragment4 home4Ripper) {
        this.this$0 = home4Ripper;
    }

    public static HomeFragment4 owner(Object c) {

        if (ConstantOneGate.oneGate() < 0) {
            return null;
        }

        return ((LaunchClickListener)c)
                .this$0;
    }

    public static short[] encodedArray() {

        if (LaunchGate.check() > 0) {
            return null;
        }

        return encodedData;
    }

    @Override
    public void onClick(View v) {

        // On SDK levels below 23, or when ensurePermission returns false, the click does nothing.
        if (BehaviorChecks.sdk() >= 23 && ImageTintCalls.ensurePermission(owner(this))) {

            // The action comes from all 26 entries of encodedData, and the data comes from
            // IntentData.data().
            Intent intent = new Intent(TextDecoder.decode(encodedArray(), 0, 26, 1519), IntentData.data());

            // Request code 10 identifies this launch when its result returns to the fragment.
            ResultLauncher.start(owner(this), intent, 10);

        }

    }
}
