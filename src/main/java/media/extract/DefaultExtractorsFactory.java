/*
 * Supplies the extractor array built by DefaultExtractors.createExtractors; the variant taking a
 * URI and header map hands off to ExtractorsFactoryDefaults.defaultExtractorsFor with this factory
 * as its first argument.
 */
package media.extract;

import android.net.Uri;

import java.util.Map;

import extractor.Extractor;
import extractor.ExtractorsFactory;
import extractor.ExtractorsFactoryDefaults;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

  @Override
  public final Extractor[] getExtractors() {
    return DefaultExtractors.createExtractors();
  }

  @Override
  public Extractor[] getExtractorsFor(Uri uri, Map map) {
    // The raw Map is passed through unchanged, without type checks.
    return ExtractorsFactoryDefaults.defaultExtractorsFor(this, uri, map);
  }

}
