package app.textcodec;

import buffers.TextBuffer;
import xmlapi.ParserComponent;
import xmlutil.SymbolStack;

/**
 * Component that reports the defaults of its recognized features and properties.
 */
public class DefaultConfiguration extends BaseComponent implements ParserComponent {

    /**
     * Recognized features.
     */
    private static final String[] FEATURE_NAMES = {
            "http://xml.org/sax/features/validation",
            "http://apache.org/xml/features/scanner/notify-char-refs",
    };

    /**
     * State of the default features.
     */
    private static final Boolean[] FEATURE_DEFAULTS = {
            null,
            Boolean.FALSE,
    };

    /**
     * Recognized properties.
     */
    private static final String[] PROPERTY_NAMES = {
            "http://apache.org/xml/properties/internal/symbol-table",
            "http://apache.org/xml/properties/internal/error-reporter",
            "http://apache.org/xml/properties/internal/entity-manager"
    };

    /**
     * Default property objects.
     */
    private static final Object[] PROPERTY_DEFAULTS = {
            null,
            null,
            null,
    };

    private int[] entityDepths = new int[5];
    private int[] entityLengths = new int[5];
    private boolean[] entityFlags = new boolean[5];
    private final String[] specialNames = new String[3];
    private final SymbolStack symbolTable = new SymbolStack();
    private final TextBuffer pendingNames = new TextBuffer();
    private final TextBuffer pendingValues = new TextBuffer();


    private final SymbolStack nameTable = new SymbolStack();
    private final SymbolStack valueTable = new SymbolStack();
    private String[] entityNames = new String[5];
    private final TextBuffer entityBuffer = new TextBuffer(128);


    /**
     * Returns the default state for a feature, or null if this
     * component does not want to report a default value for this
     * feature.
     */
    @Override
    public Boolean getFeatureDefault(String featureId) {
        // FEATURE_NAMES and FEATURE_DEFAULTS are parallel arrays: the default for FEATURE_NAMES[i]
        // is FEATURE_DEFAULTS[i], so keep their order and length matched.
        for (int i = 0; i < FEATURE_NAMES.length; i++) {
            if (FEATURE_NAMES[i].equals(featureId)) {
                return FEATURE_DEFAULTS[i];
            }
        }
        // Unknown ids and a null id return null. So does validation, whose default is null, so
        // callers cannot tell it apart from an unknown id.
        return null;

    } // getFeatureDefault(String):Boolean

    /**
     * Returns the default state for a property, or null if this
     * component does not want to report a default value for this
     * property.
     */
    @Override
    public Object getPropertyDefault(String propertyId) {
        // Same parallel-array rule for PROPERTY_NAMES and PROPERTY_DEFAULTS; every listed property
        // defaults to null.
        for (int i = 0; i < PROPERTY_NAMES.length; i++) {
            if (PROPERTY_NAMES[i].equals(propertyId)) {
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
        // Returns a copy, so callers cannot reorder or overwrite the shared static array.
        return PROPERTY_NAMES.clone();
    }

    /**
     * Returns an enumeration of the supported feature identifiers.
     */
    @Override
    public String[] getFeatureNames() throws CloneNotSupportedException {
        return FEATURE_NAMES.clone();
    }
}
