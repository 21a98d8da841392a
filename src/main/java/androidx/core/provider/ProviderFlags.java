package androidx.core.provider;

public class ProviderFlags {
    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int value() {
        return 0;
    }
}
