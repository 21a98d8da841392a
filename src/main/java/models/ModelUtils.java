package models;

public class ModelUtils {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int checkTrailer() {
        return 1;
    }
}
