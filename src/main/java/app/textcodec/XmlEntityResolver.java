package app.textcodec;

import xmlapi.EntityHandler;

/**
 * Declares nothing beyond EntityHandler. ConfigurableParser.setProperty keeps a resolver only if
 * it has this type.
 */
public interface XmlEntityResolver extends EntityHandler {

}
