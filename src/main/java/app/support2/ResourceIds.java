/*
 * Holds two integer identifiers, each assigned once in a static initializer.
 */
package app.support2;

public final class ResourceIds {
    public static final int firstId;
    public static final int secondId;

    static {
        firstId = 2131231041;
        secondId = 2131231042;
    }
}
