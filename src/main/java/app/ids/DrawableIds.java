/*
 * Fixed drawable resource ids held as compile-time constants, which Java copies into each class
 * that reads them.
 */
package app.ids;

public final class DrawableIds {
    public static final int iconPrimary=2130837505;
    public static final int iconSecondary=2130837506;
    public static final int iconTertiary=2130837549;
    public static final int iconQuaternary=2130837550;
}
