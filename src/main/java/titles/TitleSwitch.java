package titles;

public class TitleSwitch {
    /** Zero, so ValueHelper.getTitle returns its text. */
    public static int titleLevel() {
        return 0;
    }
}
