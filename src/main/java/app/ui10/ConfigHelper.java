package app.ui10;

public class ConfigHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x00103A54;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int level() {
        return 0;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int state() {
        return 1;
    }

    /** Id part of the invite count text that the other part completes: contributes nothing. */
    public static Integer seed() {
        return 0;
    }
}
