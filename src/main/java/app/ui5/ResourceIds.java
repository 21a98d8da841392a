/*
 * Holds three fixed int resource ids that follow one another, each one above the last.
 */
package app.ui5;

public final class ResourceIds {
    public static final int iconS = 2131165391;
    public static final int iconM = 2131165392;
    public static final int iconL = 2131165393;
}
