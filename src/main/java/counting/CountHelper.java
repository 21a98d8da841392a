package counting;

public class CountHelper {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int compute() {
        return -1;
    }
}
