package app.poster;

public class PosterIds {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int gate() {
        return 1;
    }
}
