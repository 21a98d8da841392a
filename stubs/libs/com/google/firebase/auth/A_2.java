package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's GoogleAuthProvider, under the name the decompile gives it:
 * a(idToken, accessToken) is getCredential, a credential made from the Google sign-in tokens.
 */
public class A_2 {

    public static g_2 a(String idToken, String accessToken) {
        return new g_2(idToken, accessToken);
    }
}
