package config;

public class ConfigSource {
    /** Id part of the request screen's second input that the other part completes: contributes nothing. */
    public static Integer instance() {
        return 0;
    }
}
