package androidx.activity.result;

public class IntentFlagCalls {

    public static void addIntentFlags(android.content.Intent intent, int flags) {
        intent.addFlags(flags);
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** Id part: with the literals of its expression it makes R.id.rv_stars_scroll (pinned 0x7f0b9005). */
    public static int idXorPart() {
        return 0x82eb;
    }
}
