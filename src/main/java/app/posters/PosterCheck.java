package app.posters;

public class PosterCheck {
    /** Gate: tested <= 0 and >= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }
}
