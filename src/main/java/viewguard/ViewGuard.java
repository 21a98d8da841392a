package viewguard;

public class ViewGuard {

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int viewState() {
        return -1;
    }
}
