/*
 * Supplies the default ExoPlayer container extractors, built by DefaultExtractorsFactory.
 */
package app.media;

import com.google.android.exoplayer2.extractor.Extractor;

final class ExtractorList {

    /**
     * Private, so the class is never instantiated and is used only through its static method.
     */
    private ExtractorList() {}

    /** The default container extractors. */
    static Extractor[] createDefault() {
        return new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory().createExtractors();
    }
}
