/*
 * Appends one char to a StringBuilder passed as Object, returning it.
 */
package com.google.firebase.components;

public class CharAppender {
    public static StringBuilder appendChar(Object builder, char c) {
        return ((StringBuilder) builder).append(c);
    }
}
