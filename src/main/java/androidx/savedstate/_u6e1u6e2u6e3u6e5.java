package androidx.savedstate;

public class _u6e1u6e2u6e3u6e5 {
    /** Id part of the account days view: with the literals it makes the pinned id. */
    public static Integer _ۣ۟۠ۤۧ() {
        return 0x1a1449;
    }
}
