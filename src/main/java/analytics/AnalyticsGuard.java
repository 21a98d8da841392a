package analytics;

public class AnalyticsGuard {

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int probe() {
        return -1;
    }
}
