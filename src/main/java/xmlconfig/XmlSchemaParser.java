/*
 * The constructor sets up one ParserConfiguration: it turns on full schema checking, installs an
 * empty GrammarPool as the grammar-pool property, and attaches an error handler and an entity
 * resolver that wraps the shared SharedInstance delegate.
 */
package xmlconfig;

import adapter.GrammarPool;

import handlers.EntityResolverAdapter;
import handlers.ErrorHandlerAdapter;

import parsing.ParserConfiguration;

import schema.SchemaParserBase;

public final class XmlSchemaParser extends SchemaParserBase {

    private final ParserConfiguration parser = new ParserConfiguration();
    private final EntityResolverAdapter entityResolver =
            new EntityResolverAdapter(SharedInstance.getInstance());
    private final ErrorHandlerAdapter errorHandler = new ErrorHandlerAdapter();
    private final NoOpHandler grammarPool = new NoOpHandler();
    private boolean configured;

    public XmlSchemaParser() throws CloneNotSupportedException {
        super();
        parser.setFeature("http://apache.org/xml/features/validation/schema-full-checking", true);
        parser.setProperty("http://apache.org/xml/properties/internal/grammar-pool",
                grammarPool);
        parser.setErrorHandler(errorHandler);
        parser.setEntityResolver(entityResolver);
        // The flag is set last, so it becomes true only once every setter call above has returned
        // without throwing.
        configured = true;
    }

    static class NoOpHandler implements GrammarPool {

    }
}
