/*
 * Holds one int resource id, layoutResId, set once in a static initializer.
 */
package decoder;

public final class ResourceIds {

    public static final int layoutResId;

    static {
        layoutResId = 2131230829;
    }

}
