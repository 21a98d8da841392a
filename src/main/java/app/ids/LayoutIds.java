/*
 * Fixed layout resource ids as compile-time constants, inlined wherever they are used.
 */
package app.ids;

public final class LayoutIds {
    public static final int layoutMain=2131492866;
    public static final int layoutDetail=2131492922;
}
