/*
 * Turns a configured GoogleSignInOptions.Builder into finished options by calling its build
 * method.
 */
package signinoptions;

public class OptionsBuilder {

    public static com.google.android.gms.auth.api.signin.GoogleSignInOptions build(com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder builder) {
        return builder.build();
    }
}
