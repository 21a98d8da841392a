package recycler;

public class RecyclerGuard {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int probe() {
        return 1;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int value() {
        return 1;
    }
}
