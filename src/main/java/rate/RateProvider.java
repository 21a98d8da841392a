package rate;

public class RateProvider {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int getRate() {
        return 0;
    }
}
