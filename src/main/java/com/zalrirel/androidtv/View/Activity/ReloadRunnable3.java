/*
 * Posted 100 ms after a back-stack pop in onBackPressed; it restores the focus listeners through
 * MainActivity.Z.
 */
package com.zalrirel.androidtv.View.Activity;

class ReloadRunnable3 implements Runnable {
    final MainActivity mainActivity;

    ReloadRunnable3(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void run() {
        MainActivity.V().Z();
    }

}
