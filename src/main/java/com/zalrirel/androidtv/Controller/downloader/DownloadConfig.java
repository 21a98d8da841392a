package com.zalrirel.androidtv.Controller.downloader;

import android.content.Context;

/**
 * Settings that new missions take over when they start (timeouts and the delay between retries,
 * in milliseconds). The setters return this base type, so callers cast back to their builder.
 */
public abstract class DownloadConfig {
    private transient Context context;
    int retryDelay = 10 * 1000;
    int connectOutTime = 10 * 1000;
    int readOutTime = 10 * 1000;

    public Context getContext() {
        return context;
    }

    void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public DownloadConfig setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    public DownloadConfig setConnectOutTime(int connectOutTime) {
        this.connectOutTime = connectOutTime;
        return this;
    }

    public DownloadConfig setReadOutTime(int readOutTime) {
        this.readOutTime = readOutTime;
        return this;
    }
}
