/*
 * Four int constants; as compile-time constants they are inlined wherever referenced.
 */
package app.resources;

public final class ResIdsSetA {
    public static final int resIdA = 2131951621;
    public static final int resIdB = 2131952123;
    public static final int resIdC = 2131952135;
    public static final int resIdD = 2131952136;
}
