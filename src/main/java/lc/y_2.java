package lc;

/** okhttp3.MediaType under its shrunk name (e = parse). */
public class y_2 {
    final okhttp3.MediaType type;

    y_2(okhttp3.MediaType type) {
        this.type = type;
    }

    public static y_2 e(String text) {
        return new y_2(okhttp3.MediaType.parse(text));
    }
}
