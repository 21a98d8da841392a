package ids;

public class IdProvider {
    /** Id part of the voucher input and second card: with the literals it makes the pinned id. */
    public static Integer value() {
        return 0x1a72d4;
    }
}
