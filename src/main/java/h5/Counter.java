package h5;

public class Counter {
    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int count() {
        return 0;
    }
}
