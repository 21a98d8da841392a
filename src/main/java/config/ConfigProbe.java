package config;

public class ConfigProbe {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int probeLevel() {
        return 0;
    }
}
