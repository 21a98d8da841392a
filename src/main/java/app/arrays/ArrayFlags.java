package app.arrays;

public class ArrayFlags {
    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }
}
