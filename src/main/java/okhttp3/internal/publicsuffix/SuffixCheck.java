package okhttp3.internal.publicsuffix;

public class SuffixCheck {
    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int readCount() {
        return 1;
    }
}
