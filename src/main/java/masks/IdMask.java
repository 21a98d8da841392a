package masks;

public class IdMask {
    /** Id part of the voucher layout and its first card that the other part completes: contributes nothing. */
    public static Integer value() {
        return 0;
    }
}
