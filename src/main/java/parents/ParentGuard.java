package parents;

public class ParentGuard {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int probe() {
        return 0;
    }
}
