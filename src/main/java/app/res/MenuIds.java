/*
 * Holds four consecutive fixed int id constants and has no other behaviour.
 */
package app.res;

public final class MenuIds {
    public static final int firstId = 2131492906;
    public static final int secondId = 2131492907;
    public static final int thirdId = 2131492908;
    public static final int fourthId = 2131492909;
}
