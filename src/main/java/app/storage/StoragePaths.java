/*
 * Holds two constants, the download folder and the HTTP agent string, both resolved once when the
 * class is first loaded.
 */
package app.storage;

import android.os.Environment;

public class StoragePaths {
	
	/**
	 * Ends with a slash so a file name can be appended directly; the external storage root is read
	 * at class load, not on each use.
	 */
	public final static String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ZDownloader/";
    /**
     * System.getProperty returns null when http.agent is unset, so users of this constant must
     * allow for null.
     */
    public final static String userAgent = System.getProperty("http.agent");
}
