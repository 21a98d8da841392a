package counters;

public class PageCounters {

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int compare() {
        return -1;
    }
}
