package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth, whose
 * members the decompile names by their obfuscated names): a plain local sign-in with no Google
 * servers. i(credential) is signInWithCredential: a Google credential signs in the user it names.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs in with the credential; the task holds the sign-in result, or fails for an empty one. */
    public Task<h_2> i(g_2 credential) {
        if (credential == null || credential.token() == null) {
            return Tasks.forException(new IllegalArgumentException("The credential holds no token"));
        }
        return Tasks.forResult(new h_2(new v_2(credential.uid())));
    }
}
