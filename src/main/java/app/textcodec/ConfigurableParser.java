package app.textcodec;

import buffers.ContentBuffer;
import buffers.TextBuffer;
import xmlapi.GrammarPoolComponent;
import xmlutil.GrammarPool;
import xmlutil.NameRecord;
import xmlutil.SymbolStack;
import xmlutil.Validator;

/**
 * Component that reports the defaults of its recognized features and properties
 * and keeps the entity manager and entity resolver it is given.
 */
public class ConfigurableParser extends BaseComponent implements GrammarPoolComponent {

    /**
     * Recognized features.
     */
    private static final String[] RECOGNIZED_FEATURES = {
            "http://xml.org/sax/features/namespaces",
            "http://xml.org/sax/features/validation",
            "http://apache.org/xml/features/scanner/notify-builtin-refs",
            "http://apache.org/xml/features/scanner/notify-char-refs",

    };

    /**
     * Feature defaults.
     */
    private static final Boolean[] FEATURE_DEFAULTS = {
            null,
            null,
            Boolean.FALSE,
            Boolean.FALSE,
    };

    /**
     * Recognized properties.
     */
    private static final String[] RECOGNIZED_PROPERTIES = {
            "http://apache.org/xml/properties/internal/symbol-table",
            "http://apache.org/xml/properties/internal/error-reporter",
            "http://apache.org/xml/properties/internal/entity-manager",
            "http://apache.org/xml/properties/internal/entity-resolver"
    };

    /**
     * Property defaults.
     */
    private static final Object[] PROPERTY_DEFAULTS = {
            null,
            null,
            null,
            null,
    };


    protected GrammarPool grammarPool;

    protected XmlEntityResolver entityResolver;

    protected int[] entityIndex = new int[4];
    protected boolean scannerFlag = false;
    protected final SymbolTablePool symbolTableHolder = new SymbolTablePool();

    protected boolean notifyBuiltinRefs = false;

    /**
     * Runs createEntityResolver() during construction, before any subclass field is set. The base
     * version throws, so only a subclass that overrides it can be constructed.
     */
    protected final ResolverStub entityResolverImpl = createEntityResolver();

    protected final NameRecord entityStoreB = new NameRecord();
    protected final NameRecord entityStoreC = new NameRecord();
    protected final ContentBuffer buffer = new ContentBuffer();
    protected final SymbolStack elementNames = new SymbolStack();
    protected final SymbolStack attributeNames = new SymbolStack();

    private final String[] specialPrefixes = new String[3];
    private final TextBuffer pendingNames = new TextBuffer();
    private final TextBuffer pendingValues = new TextBuffer();

    private final NameRecord mapping = new NameRecord();


    private final char[] singleChar = new char[1];

    private Validator validator = null;

    protected class DefaultEntityResolver implements ResolverStub {

    }


    /**
     * Stores the reference as given; null is accepted and replaces any earlier pool.
     */
    @Override
    public void setGrammarPool(GrammarPool grammarPool) {
        this.grammarPool = grammarPool;
    }

    protected interface ResolverStub {

    }


    protected static class SymbolTablePool {

        protected NameRecord[] tables;

        public SymbolTablePool() {
            // All ten slots are filled here, so tables never holds a null entry after
            // construction.
            tables = new NameRecord[10];
            for (int i = 0; i < tables.length; i++) {
                tables[i] = new NameRecord();
            }
        }
    }

    /**
     * Returns the default state for a feature, or null if this
     * component does not want to report a default value for this
     * feature.
     */
    @Override
    public Boolean getFeatureDefault(String featureId) {
        // RECOGNIZED_FEATURES and FEATURE_DEFAULTS are parallel arrays, matched by index. Unknown
        // or null ids return null, the same result as namespaces and validation, which default to
        // null.
        for (int i = 0; i < RECOGNIZED_FEATURES.length; i++) {
            if (RECOGNIZED_FEATURES[i].equals(featureId)) {
                return FEATURE_DEFAULTS[i];
            }
        }
        return null;

    } // getFeatureDefault(String):Boolean

    /**
     * Returns the default state for a property, or null if this
     * component does not want to report a default value for this
     * property.
     */
    @Override
    public Object getPropertyDefault(String propertyId) {
        for (int i = 0; i < RECOGNIZED_PROPERTIES.length; i++) {
            if (RECOGNIZED_PROPERTIES[i].equals(propertyId)) {
                return PROPERTY_DEFAULTS[i];
            }
        }
        return null;

    } // getPropertyDefault(String):Object

    /**
     * Returns an enumeration of the supported property identifiers.
     */
    @Override
    public String[] getPropertyNames() throws CloneNotSupportedException {
        // A copy is returned, so the static array cannot be changed through the result.
        return RECOGNIZED_PROPERTIES.clone();
    }

    /**
     * Returns an enumeration of the supported feature identifiers.
     */
    @Override
    public String[] getFeatureNames() throws CloneNotSupportedException {
        return RECOGNIZED_FEATURES.clone();
    }


    // Subclasses supply the resolver; this base version always throws.
    protected ResolverStub createEntityResolver() {
        // throw null raises a NullPointerException.
        throw null;
    }


    /**
     * Passes the feature on and records the notify-builtin-refs setting.
     */
    @Override
    public void setFeature(String featureId, boolean state) {
        // The base class takes the change first; if it throws, notifyBuiltinRefs keeps its old
        // value.
        super.setFeature(featureId, state);

        if (featureId.startsWith("http://apache.org/xml/features/") && featureId.length() - 31 == 27) {
            if (featureId.endsWith("scanner/notify-builtin-refs")) {
                this.notifyBuiltinRefs = state;
            }
        }
    }

    @Override
    public void setProperty(String p, Object v) {
        super.setProperty(p, v);

        if (p.startsWith("http://apache.org/xml/properties/")) {
            int i = p.length() - 33;
            if (i == 23 && p.endsWith("internal/entity-manager")) {
                // A null value is stored as null; any other value that is not an EntityManager
                // throws ClassCastException.
                entityManager = (EntityManager) v;
            } else if (i == 24 && p.endsWith("internal/entity-resolver")) {
                // A value that is not an XmlEntityResolver clears the field to null instead of
                // throwing.
                this.entityResolver = (v instanceof XmlEntityResolver) ? (XmlEntityResolver) v : null;
            }

        }
    }

}
