package ru.maximoff.signature;

public class SignatureChecker {

    /** Gate: tested <= 0. */
    public static int signatureState() {
        return 0;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decodeString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int status() {
        return -1;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int check() {
        return -1;
    }
}
