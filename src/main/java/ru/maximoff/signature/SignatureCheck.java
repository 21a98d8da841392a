/*
 * Returns the string's hashCode, and a null argument throws NullPointerException.
 */
package ru.maximoff.signature;

public class SignatureCheck {
    public static int hash(String text) {
        return text.hashCode();
    }
}
