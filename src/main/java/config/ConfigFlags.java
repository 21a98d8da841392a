package config;

public class ConfigFlags {
    /** Negative, so ViewBinder.getLabel returns its text. */
    public static int flag() {
        return -1;
    }
}
