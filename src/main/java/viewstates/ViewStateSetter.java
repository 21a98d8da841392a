package viewstates;

public class ViewStateSetter {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int level() {
        return 1;
    }
}
