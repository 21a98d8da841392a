package ru.maximoff.signature;

public class SignatureChecker {

    /** Gate: tested <= 0. */
    public static int signatureState() {
        return 0;
    }
}
