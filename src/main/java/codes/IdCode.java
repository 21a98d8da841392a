package codes;

public class IdCode {
    /** Id part of the voucher first card: with the literals it makes the pinned id. */
    public static Integer value() {
        return 0xd122;
    }
}
