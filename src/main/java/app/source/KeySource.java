package app.source;

public class KeySource {

    /** Id part: with FocusCardRunnable's constants it gives R.id.card (pinned 0x7f0b7003). */
    public static Object value() {
        return 0x6174;
    }
}
