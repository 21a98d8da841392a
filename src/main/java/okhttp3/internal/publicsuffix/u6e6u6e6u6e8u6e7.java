package okhttp3.internal.publicsuffix;

public class u6e6u6e6u6e8u6e7 {

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int _۟ۥ۠ۦۧ() {
        return 1;
    }
}
