package app.lists;

public class ListHelper {
    /** Id part of the invite share card: with the literals it makes the pinned id. */
    public static Integer seed() {
        return 0x1a0a4d;
    }
}
