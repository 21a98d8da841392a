package app.media;

import android.net.Uri;

import java.util.Map;

import extractor.Extractor;
import extractor.ExtractorsProvider;
import extractor.ExtractorsUtil;

public final class DefaultExtractorsFactory implements ExtractorsProvider {
	@Override
	public final Extractor[] createExtractors() {
		return ExtractorList.createDefault();
	}

	@Override
	public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
		return ExtractorsUtil.createExtractors(this, uri, responseHeaders);
	}
}
