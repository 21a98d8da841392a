package textbuilder;

public class BuilderText {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int builderState() {
        return -1;
    }
}
