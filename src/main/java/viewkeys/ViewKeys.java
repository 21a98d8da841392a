package viewkeys;

public class ViewKeys {
    /** Id part of the account status view: with the literals it makes the pinned id. */
    public static Integer statusKey() {
        return 0xa822;
    }
}
