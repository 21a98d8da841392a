package com.zalrirel.androidtv.Controller.downloader;

/**
 * The configuration ZDownloader.config hands out; init() makes it the manager's configuration.
 */
public abstract class DownloaderConfig extends DownloadConfig {
    public abstract void init();
}
