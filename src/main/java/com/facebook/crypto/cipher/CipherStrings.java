package com.facebook.crypto.cipher;

public class CipherStrings {
    /** Gate: tested >= 0; 1 keeps every caller on its ordinary path. */
    public static int check() {
        return 1;
    }

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int flag() {
        return 1;
    }
}
