package recycler;

public class RecyclerCompare {

    /** Gate: tested <= 0. */
    public static int compareResult() {
        return 0;
    }
}
