package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's AuthResult, under the name the decompile gives it: r() is
 * getUser, the signed-in user.
 */
public class h_2 {
    private final v_2 user;

    h_2(v_2 user) {
        this.user = user;
    }

    public v_2 r() {
        return user;
    }
}
