package values;

public class ResourceIds {
    /** Id part of the voucher fourth card: with the literals it makes the pinned id. */
    public static Integer value() {
        return 0xdc5b;
    }
}
