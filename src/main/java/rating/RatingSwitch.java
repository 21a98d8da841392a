package rating;

public class RatingSwitch {
    /** Zero, so ViewBinder.setRating sets the rating. */
    public static int ratingLevel() {
        return 0;
    }
}
