/*
 * Holds four consecutive fixed int id constants and has no behaviour.
 */
package app.res;

public final class DimenIds {
    public static final int firstId = 2131886283;
    public static final int secondId = 2131886284;
    public static final int thirdId = 2131886285;
    public static final int fourthId = 2131886286;
}
