package l2;

import android.content.Context;

import com.zalrirel.androidtv.Controller.downloader.util.ssl.SSLContextUtil;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

/**
 * The SSL helpers MissionConnector uses for https downloads, handed on to SSLContextUtil: b = the
 * CA alias, a = the CA asset path (both unset, so the default context is used), d = the host
 * name verifier.
 */
public class b_2 {
    public static String a = SSLContextUtil.CA_PATH;
    public static String b = SSLContextUtil.CA_ALIAS;
    public static final HostnameVerifier d = SSLContextUtil.HOSTNAME_VERIFIER;

    public static SSLContext a() {
        return SSLContextUtil.getDefaultSLLContext();
    }

    public static SSLContext b(Context context, String caAlias, String caPath) {
        return SSLContextUtil.getSSLContext(context, caAlias, caPath);
    }
}
