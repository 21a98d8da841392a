package config;

public class ConfigNames {
    /** Id part of the account layout: with the literals it makes the pinned id. */
    public static Integer layoutKey() {
        return 0x101b68;
    }
}
