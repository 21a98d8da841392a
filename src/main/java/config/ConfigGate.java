package config;

public class ConfigGate {
    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x001A31A7;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int sign() {
        return -1;
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int read() {
        return -1;
    }
}
