package markers;

public class PosterCheck {
    /** Gate (callers test >= 0): -1 keeps them on their ordinary path. */
    public static int check() {
        return -1;
    }
}
