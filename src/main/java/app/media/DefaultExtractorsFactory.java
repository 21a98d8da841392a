/*
 * Supplies extractor arrays to the player: the no-argument form returns ExtractorList's default
 * set, and the URI form passes this factory, the URI and the response headers on to
 * ExtractorsUtil.
 */
package app.media;

import android.net.Uri;

import java.util.Map;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import extractor.ExtractorsUtil;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
	@Override
	public final Extractor[] createExtractors() {
		return ExtractorList.createDefault();
	}

	@Override
	public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
		return ExtractorsUtil.createExtractors(this, uri, responseHeaders);
	}
}
