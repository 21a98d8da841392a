package com.google.firebase.auth;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Firebase Authentication's AuthCredential, under the name the decompile gives it:
 * the Google sign-in tokens it was made from. With no Firebase server, the user it names has a uid
 * derived from the token, the same on every sign-in with that token.
 */
public class g_2 {
    private final String idToken;
    private final String accessToken;

    g_2(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    String token() {
        return idToken != null ? idToken : accessToken;
    }

    String uid() {
        return UUID.nameUUIDFromBytes(token().getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
