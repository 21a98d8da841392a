package config;

public class FeatureFlags {

    /** Gate: tested < 0. */
    public static int checkFlag() {
        return -1;
    }
}
