package app.keys;

public class ResourceKeys {

    /** Id part: with RecyclerRefreshTask's constants it gives R.id.card (pinned 0x7f0b7003). */
    public static Object token() {
        return 0x1acd52;
    }
}
