package app.lists;

public class ListChecks {
    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int listFlag() {
        return 0;
    }
}
