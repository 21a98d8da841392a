package db;

public class SignInGuard {

    /** Gate of the sign-in options builder step (tested at most zero). */
    public static int signInState() {
        return 0;
    }
}
