package app.theme;

public class ThemeChecks {
    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int checkValue() {
        return 0;
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int themeFlag() {
        return -1;
    }

    /** Sends the request. */
    public static void apply(app.api.ApiRequest request) throws java.io.IOException {
        request.execute();
    }
}
