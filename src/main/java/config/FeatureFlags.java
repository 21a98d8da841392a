package config;

public class FeatureFlags {

    /** Gate: tested < 0. */
    public static int checkFlag() {
        return -1;
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int getLevel() {
        return 1;
    }
}
