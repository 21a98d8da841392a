/*
 * Builds TLS contexts for HTTPS downloads. One trusts only a single CA certificate read from the
 * app's assets. The other has a trust manager that hands each check to the platform's default X509
 * trust manager. A hostname verifier that defers to the HttpsURLConnection default is also
 * exposed. getSSLContext reports any failure by returning null instead of throwing.
 */
package com.zalrirel.androidtv.Controller.downloader.util.ssl;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLContextUtil {
	// ca证书名称
	public static String CA_ALIAS;
	// ca证书assets目录路径
	public static String CA_PATH;

	/**
	 * Every check looks up the platform default trust manager afresh, so nothing is cached.
	 * getAcceptedIssuers falls back to an empty array if that lookup fails.
	 */
	private static TrustManager trustManagers = new HTTPSTrustManager() {
		@Override
		public void checkClientTrusted(
				X509Certificate[] chain, String authType) throws CertificateException {
			defaultTrustManager().checkClientTrusted(chain, authType);
		}

		@Override
		public void checkServerTrusted(
				X509Certificate[] chain, String authType) throws CertificateException {
			defaultTrustManager().checkServerTrusted(chain, authType);
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			try {
				return defaultTrustManager().getAcceptedIssuers();
			} catch (CertificateException e) {
				return new X509Certificate[0];
			}
		}
	};

	// Platform trust manager backed by the system's trusted CAs
	private static X509TrustManager defaultTrustManager() throws CertificateException {
		// Initialising with a null KeyStore selects the system CA store. The first
		// X509TrustManager among the factory's managers is used. Setup errors are rethrown as
		// CertificateException so the check methods can pass them on.
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (NoSuchAlgorithmException | KeyStoreException e) {
			throw new CertificateException(e);
		}
		throw new CertificateException("No default X509TrustManager");
	}

	/**
	 * 获取指定CA证书书的Context实例
	 * @param context
	 * @param caAlias
	 * @param caPath
	 * @return
	 */
	public static SSLContext getSSLContext(Context context, String caAlias, String caPath) {
		// Both the alias and the asset path must be non-empty; otherwise null is returned before
		// anything is read.
		if (TextUtils.isEmpty(caAlias)) {
			return null;
		}

		if (TextUtils.isEmpty(caPath)) {
			return null;
		}
		try {
			SSLContext mSSLContext = null;
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			Certificate ca = null;
			InputStream caInput = null;
			// The asset must hold an X.509 certificate. The stream is closed even if parsing
			// fails.
			caInput = context.getAssets().open(caPath);
			try {
				ca = cf.generateCertificate(caInput);
			} finally {
				caInput.close();
			}
			X509Certificate cCert = (X509Certificate) ca;
			System.out.println("ca=" + cCert.getSubjectDN());

			// Create a KeyStore containing our trusted CAs
			String keyStoreType = KeyStore.getDefaultType();
			KeyStore keyStore = KeyStore.getInstance(keyStoreType);
			// Loading with null creates an empty keystore, so after the next line it holds just
			// this one CA under caAlias.
			keyStore.load(null, null);
			keyStore.setCertificateEntry(caAlias, ca);

			// Create a TrustManager that trusts the CAs in our KeyStore
			String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
			tmf.init(keyStore);

			String kmfAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(kmfAlgorithm);
			// The key manager is built from the same keystore, which holds only a certificate
			// entry and no private key, with a null password.
			kmf.init(keyStore, null);

			// Create an SSLContext that uses our TrustManager
			mSSLContext = SSLContext.getInstance("TLS");
			mSSLContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());

			return mSSLContext;
		} catch (CertificateException | NoSuchAlgorithmException | IOException
				| KeyStoreException | KeyManagementException | UnrecoverableKeyException e) {
			// Any setup failure is printed and reported as null, so callers must check the result.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Uses the delegating trustManagers above with no key managers. If getInstance fails, the
	 * exception is printed and null is returned.
	 */
	public static SSLContext getDefaultSLLContext(){
		SSLContext sc = null;
		try {
			sc = SSLContext.getInstance("TLS");
			sc.init(null, new TrustManager[]{trustManagers}, new SecureRandom());
		} catch (Exception e) {
			e.printStackTrace();

		}
		return sc;
	}

	public static final HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {

		@Override
		public boolean verify(String hostname, SSLSession session)
		{
			// Looks up the default verifier at each call, so it follows any later change to
			// HttpsURLConnection's default.
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	};

	
}
