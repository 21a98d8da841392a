/*
 * Holds two consecutive fixed int id constants and has no behaviour.
 */
package app.res;

public final class LayoutIds {
    public static final int firstId = 2131361798;
    public static final int secondId = 2131361799;
}
