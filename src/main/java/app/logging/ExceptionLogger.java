package app.logging;

public class ExceptionLogger {

    public static void log(Object error) {
        ((Throwable) error).printStackTrace();
    }

    /** Gate: tested >= 0; 1 keeps every caller on its ordinary path. */
    public static int check() {
        return 1;
    }

    /** Outlined array.toString(). */
    public static String stringify(org.json.JSONArray array) {
        return array.toString();
    }
}
