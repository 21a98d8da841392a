package viewkeys;

public class ViewStateSetter {
    /** Id part of the account expiry view: with the literals it makes the pinned id. */
    public static Integer expiryKey() {
        return 0x1a0f39;
    }
}
