package config;

public class ConfigHelper {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int getValue() {
        return 0;
    }
}
