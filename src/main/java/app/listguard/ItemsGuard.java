package app.listguard;

public class ItemsGuard {

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }
}
