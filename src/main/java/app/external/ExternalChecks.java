package app.external;

public class ExternalChecks {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int checkState() {
        return 0;
    }
}
