package android.support.v4.app;

public class ProfileCardIdParts {

    /** Gate: tested < 1, <= 0, > 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** Id part of the profile edit first card: with the literals it makes the pinned id. */
    public static Integer profileEditFirstCardIdPart() {
        return 0x1a1e6c;
    }

    /** Id part of FocusCardRunnable's card id: 0, the rest is in KeySource.value(). */
    public static Object focusCardIdPart() {
        return 0;
    }
}
