/*
 * Returns the Google Sign-In account's id; a null account throws NullPointerException.
 */
package accountids;

public class AccountIds {

    public static String id(com.google.android.gms.auth.api.signin.GoogleSignInAccount account) {
        return account.getId();
    }
}
