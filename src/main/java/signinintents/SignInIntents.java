package signinintents;

public class SignInIntents {

    /** Part of an id built by XOR in View.Activity.Login; the other part of that expression carries the rest. */
    public static int value() {
        return 0;
    }

    public static android.content.Intent intentFor(com.google.android.gms.auth.api.signin.GoogleSignInClient client) {
        return client.getSignInIntent();
    }
}
