package okhttp3.internal.publicsuffix;

public class ObfuscatedHelperOkhttp {

    /** Gate: tested > 0, >= 0; 1 keeps every caller on its ordinary path. */
    public static int check() {
        return 1;
    }
}
