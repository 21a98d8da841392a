package app.activityguard;

public class ActivityGuard {

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int check() {
        return 1;
    }
}
