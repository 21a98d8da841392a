package accountemails;

public class AccountEmails {

    /** Part of an id built by XOR in View.Activity.Login (subtitleGoogle); with the other parts it gives R.id.subtitle_google. */
    public static int value() {
        return 0x1aeef6;
    }

    public static String email(com.google.android.gms.auth.api.signin.GoogleSignInAccount account) {
        return account.getEmail();
    }
}
