package app.builder;

public class BuilderText {

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int level() {
        return -1;
    }

    /** Outlined builder.toString(). */
    public static String build(StringBuilder builder) {
        return builder.toString();
    }
}
