/*
 * Turns any object into text with String.valueOf, so a null argument becomes the string "null".
 */
package app.tasks;

public class TaskGate {
    public static String textOf(Object text) {
        return String.valueOf(text);
    }
}
