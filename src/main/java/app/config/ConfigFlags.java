package app.config;

public class ConfigFlags {
    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }
}
