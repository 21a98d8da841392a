package misc;

public class MiscUtils {
    /** Id part of the buy layout: with the literals it makes the pinned id. */
    public static Integer value() {
        return 0x1002da;
    }
}
