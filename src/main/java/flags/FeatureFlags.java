package flags;

public class FeatureFlags {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int compare() {
        return -1;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int level() {
        return 0;
    }
}
