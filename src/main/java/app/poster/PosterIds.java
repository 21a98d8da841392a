package app.poster;

public class PosterIds {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int gate() {
        return 1;
    }

    /** Id part: with the literals of its expression it makes R.id.time (TextIds.idPart carries the rest). */
    public static int idPart() {
        return 0;
    }
}
