/*
 * Static entry point that hands out DownloadHelper's builder for a context and its shared download
 * manager.
 */
package com.zalrirel.androidtv.Controller.downloader;

import android.content.Context;

public class ZDownloader {

    public static DownloaderConfig config(Context context) {
        return DownloadHelper.getBuilder(context);
    }

    public static DownloadManager getDownloadManager() {
        return DownloadHelper.getManager();
    }
}
