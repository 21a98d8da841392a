package signinresults;

public class SignInResults {

    /** The sign-in task of a Google sign-in activity result. */
    public static com.google.android.gms.tasks.Task fromIntent(android.content.Intent data) {
        return com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data);
    }
}
