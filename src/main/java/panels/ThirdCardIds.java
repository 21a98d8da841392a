package panels;

public class ThirdCardIds {
    /** Id part of the profile edit third card: with the literals it makes the pinned id. */
    public static Integer key() {
        return 0x1a7169;
    }
}
