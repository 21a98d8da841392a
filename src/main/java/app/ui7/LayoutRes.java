/*
 * Exposes one compile-time int constant, which javac inlines at each use.
 */
package app.ui7;

public final class LayoutRes {
    public static final int layoutId = 2130968865;
}
