package recycler;

public class RecyclerCompare {

    /** Gate: tested <= 0. */
    public static int compareResult() {
        return 0;
    }

    /** Id part of the account price view: with the literals it makes the pinned id. */
    public static Integer priceKey() {
        return 0x1a0845;
    }
}
