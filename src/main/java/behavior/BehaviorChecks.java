package behavior;

public class BehaviorChecks {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x001A45F7;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x00000000;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int level() {
        return 1;
    }

    /** Gate (callers test <= 0): 1 keeps them on their ordinary path. */
    public static int check() {
        return 1;
    }
}
