package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's FirebaseUser, under the name the decompile gives it: B()
 * is getUid.
 */
public class v_2 {
    private final String uid;

    v_2(String uid) {
        this.uid = uid;
    }

    public String B() {
        return uid;
    }
}
