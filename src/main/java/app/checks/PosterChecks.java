package app.checks;

public class PosterChecks {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int posterFlag() {
        return 0;
    }
}
