package ratingguard;

public class RatingGuard {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int ratingState() {
        return 0;
    }
}
