/*
 * An error type that stores a message through DownloadError; getErrorMsg returns that same message
 * through getMessage.
 */
package com.zalrirel.androidtv.Controller.downloader.constant;

import app.storage.DownloadError;

public class Error extends DownloadError {

    public Error(String message) {
        super(message);
    }

    public String getErrorMsg() {
        return getMessage();
    }
}
