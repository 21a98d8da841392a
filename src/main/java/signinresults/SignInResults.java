package signinresults;

public class SignInResults {

    /** The sign-in task of a Google sign-in activity result. */
    public static x6.i_2 fromIntent(android.content.Intent data) {
        return new x6.i_2<>(com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data));
    }
}
