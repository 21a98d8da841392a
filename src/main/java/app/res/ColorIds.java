/*
 * Holds three fixed int id constants and has no behaviour.
 */
package app.res;

public final class ColorIds {
    public static final int firstId = 2130968714;
    public static final int secondId = 2130969548;
    public static final int thirdId = 2130969571;
}
