package tiles;

public class SecondCardIds {
    /** Id part of the profile edit second card: with the literals it makes the pinned id. */
    public static Integer key() {
        return 0x1a7133;
    }
}
