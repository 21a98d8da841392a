package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashSet;

/**
 * Stand-in for play-services-auth's SignInHubActivity, the screen GoogleSignInClient's sign-in
 * intent opens (the rest of play-services-auth is the real library): Google's servers can't be
 * reached here, so it answers at once with a fixed test account, in the extra that
 * GoogleSignIn.getSignedInAccountFromIntent reads.
 */
public class SignInHubActivity extends Activity {
    static final String ID = "google-test-1", EMAIL = "tester@example.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = GoogleSignInAccount.zaa(ID, "id-token-" + ID, EMAIL, "Test User", "Test", "User",
                null, Long.MAX_VALUE / 1000, ID, new HashSet<>());
        setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        finish();
    }
}
