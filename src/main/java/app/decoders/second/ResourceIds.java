/*
 * Holds one Android resource id, set once in a static initializer.
 */
package app.decoders.second;

public final class ResourceIds {
    // Android resource id
    public static final int resourceId;

    static {
        resourceId = 2131951950;
    }

}
