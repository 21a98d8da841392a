package app.recycler;

public class RecyclerCompare {

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int getFlag() {
        return -1;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int value() {
        return -1;
    }
}
