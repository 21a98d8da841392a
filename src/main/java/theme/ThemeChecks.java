package theme;

public class ThemeChecks {

    /** Gate: tested <= 0. */
    public static int getThemeState() {
        return 0;
    }
}
