package i;

public class StateGate {

    /** Id part: with RequestFirstCardFocusRunnable's constants it gives R.id.card (pinned 0x7f0b7003). */
    public static Object getState() {
        return 0x1ada77;
    }
}
