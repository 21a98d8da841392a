/*
 * An empty model type, kept by @Keep so code shrinking leaves the class and its name in place.
 */
package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

@Keep
public class DownloadModel {
}
