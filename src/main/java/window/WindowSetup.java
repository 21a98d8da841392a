package window;

public class WindowSetup {

    /** Prepares the Google sign-in client of the login screen. */
    public static void apply(com.zalrirel.androidtv.View.Activity.Login login) {
        login.initGoogleSignIn();
    }
}
