package app.config;

public class ConfigProvider {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int state() {
        return 0;
    }
}
