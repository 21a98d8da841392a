/*
 * Holds one resource identifier as a constant, assigned once in a static initializer.
 */
package app.download;

public final class ResourceIds {
    public static final int resourceId;

    static {
        resourceId = 2131428393;
    }
}
