/*
 * A marker type that adds no methods to the standard X509TrustManager contract.
 */
package com.zalrirel.androidtv.Controller.downloader.util.ssl;

import javax.net.ssl.X509TrustManager;

public interface HTTPSTrustManager extends X509TrustManager {
}
