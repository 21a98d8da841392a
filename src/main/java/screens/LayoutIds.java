package screens;

public class LayoutIds {
    /** Id part of the profile edit layout: with the literals it makes the pinned id. */
    public static Integer key() {
        return 0x10036a;
    }
}
