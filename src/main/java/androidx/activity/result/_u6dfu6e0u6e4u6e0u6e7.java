package androidx.activity.result;

public class _u6dfu6e0u6e4u6e0u6e7 {

    public static void _ۤۥۧ۠(android.content.Intent intent, int flags) {
        intent.addFlags(flags);
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int _ۧ۠() {
        return 1;
    }

    /** Id part: with the literals of its expression it makes R.id.rv_stars_scroll (pinned 0x7f0b9005). */
    public static int _۟ۢۦۤۡ() {
        return 0x82eb;
    }
}
