/*
 * Exposes one compile-time int constant, which javac inlines at each use.
 */
package app.ui7;

public final class StyleRes {
    public static final int styleId = 2131952550;
}
