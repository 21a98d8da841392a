/*
 * Prepares HTTP connections for a mission's URL that ask for one byte range. openConnection2
 * builds the URL connection, applies the TLS socket factory and hostname verifier for HTTPS,
 * timeouts, cookie, User-Agent, Referer and custom headers, then adds the Range header. It returns
 * the connection without calling connect, so the caller opens it and reads the response. The HTTPS
 * path reads the application Context from DownloadManagerImpl.getInstance, so the manager must be
 * initialized first.
 */
package com.zalrirel.androidtv.Controller.downloader;

import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import com.zalrirel.androidtv.Controller.downloader.util.ssl.SSLContextUtil;

/**
 * Create a connection with resource
 *
 **/
class MissionConnector {

    /**
     * Create a connection with the url of the resource
     *
     * @param downloadMission the download mission
     */
    static HttpURLConnection openConnection2(DownloadMission downloadMission, long rangeStart, long rangeEnd) throws IOException {
        HttpURLConnection connection;
        connection = (HttpURLConnection) new URL(downloadMission.getUrl()).openConnection();
        setupConnection(connection, downloadMission);
        // Both ends are inclusive per HTTP: rangeStart 0 and rangeEnd 1023 give "bytes=0-1023",
        // which is 1024 bytes.
        connection.setRequestProperty("Range", "bytes=" + rangeStart + "-" + rangeEnd);
        return connection;
    }




    /**
     * Config connection configurations
     *
     * @param conn            connection object
     * @param downloadMission the download mission
     */
    private static void setupConnection(HttpURLConnection conn, DownloadMission downloadMission) {
        if (conn instanceof HttpsURLConnection) {
            SSLContext sslContext = SSLContextUtil
                    .getSSLContext(DownloadManagerImpl.getInstance().getContext(), SSLContextUtil.CA_ALIAS, SSLContextUtil.CA_PATH);
            // If no context can be built from the configured alias and path, the default context
            // is used instead.
            if (sslContext == null) {
                sslContext = SSLContextUtil.getDefaultSLLContext();
            }
            SSLSocketFactory ssf = sslContext.getSocketFactory();
            HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
            httpsConn.setSSLSocketFactory(ssf);
            httpsConn.setHostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER);
        }
        conn.setConnectTimeout(downloadMission.getConnectOutTime());
        conn.setReadTimeout(downloadMission.getReadOutTime());
        // trim is called before the check, so getCookie must not return null; a blank cookie sends
        // no Cookie header.
        if (!TextUtils.isEmpty(downloadMission.getCookie().trim()))
            conn.setRequestProperty("Cookie", downloadMission.getCookie());
        conn.setRequestProperty("User-Agent", downloadMission.getUserAgent());
        // Referer is the mission's own URL.
        conn.setRequestProperty("Referer", downloadMission.getUrl());

        conn.setConnectTimeout(downloadMission.getConnectOutTime());
        conn.setReadTimeout(downloadMission.getReadOutTime());
        // Custom headers go last, and setRequestProperty replaces an earlier value with the same
        // name, such as User-Agent; getHeaders must not return null.
        Map<String, String> headers = downloadMission.getHeaders();
        if (!headers.isEmpty()) {
            Set<String> keys = headers.keySet();
            for (String key : keys) {
                conn.setRequestProperty(key, headers.get(key));
            }
        }

    }
}
