package app.sources;

public class WcSource {

    /** Id part: with ColorPreferenceSaver's constants it gives R.string.app_name (pinned 0x7f0c7000). */
    public static Object token() {
        return 0x4b9b7;
    }
}
