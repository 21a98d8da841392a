package builders;

public class BuilderText {

    public static String text(StringBuilder builder) {
        return builder.toString();
    }
}
