/*
 * Wraps two sign-in steps: getClient builds a Google sign-in client for an activity from options
 * prepared elsewhere, and saveToken passes a sign-in answer's register array with a context to
 * Setting.setRegisterModels.
 */
package signin;

public class SignInClients {

    public static com.google.android.gms.auth.api.signin.GoogleSignInClient getClient(android.app.Activity activity, com.google.android.gms.auth.api.signin.GoogleSignInOptions options) {
        return com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, options);
    }

    /** Keeps the register array of a sign-in answer. */
    public static void saveToken(org.json.JSONArray values, android.content.Context context) {
        com.zalrirel.androidtv.Model.Setting.setRegisterModels(values, context);
    }
}
