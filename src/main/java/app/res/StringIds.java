/*
 * Holds four consecutive fixed int id constants and has no other behaviour.
 */
package app.res;

public final class StringIds {
    public static final int firstId = 2131820546;
    public static final int secondId = 2131820547;
    public static final int thirdId = 2131820548;
    public static final int fourthId = 2131820549;
}
