/*
 * Empty data holder that the androidx @Keep annotation retains through code shrinking.
 */
package com.zalrirel.android.Model;

import androidx.annotation.Keep;

@Keep
public class DownloadModel {

    public DownloadModel() {

    }
}
