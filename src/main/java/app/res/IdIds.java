/*
 * Holds a single fixed int id constant and nothing else.
 */
package app.res;

public final class IdIds {
    public static final int firstId = 2131952099;
}
