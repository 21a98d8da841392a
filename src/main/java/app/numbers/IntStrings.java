/*
 * Gives the decimal text of an int; for example, -42 gives "-42".
 */
package app.numbers;

public class IntStrings {

    public static String toText(int value) {
        return String.valueOf(value);
    }
}
