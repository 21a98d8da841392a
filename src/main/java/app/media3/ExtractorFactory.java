/*
 * Supplies new AudioExtractor instances for stream extraction.
 */
package app.media3;

import android.net.Uri;

import java.util.Map;

import s3.i_2;
import s3.n_2;
import s3.o_2;

public final class ExtractorFactory implements o_2 {
	@Override
	public final i_2[] a() {
		return AudioExtractor.createExtractors();
	}

	@Override
	public i_2[] b(Uri uri, Map responseHeaders) {
		return n_2.a(this, uri, responseHeaders);
	}
}
