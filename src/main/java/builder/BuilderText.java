package builder;

public class BuilderText {

    public static String build(Object builder) {
        return builder.toString();
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }
}
