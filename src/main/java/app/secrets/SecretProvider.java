package app.secrets;

public class SecretProvider {
    /** XOR part of the app_name string id (0x7f0c7000) in LoginClickListener: the number that completes it. */
    public static Object getSecret() {
        return 0x001E6DD9;
    }
}
