package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the unserved SpinKit library's SpinKitView (com.github.ybq:Android-SpinKit): a
 * loading indicator that spins while it is shown. Here it is the platform's indeterminate
 * ProgressBar; the app only inflates it (activity_player.xml), casts it and shows or hides it.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
