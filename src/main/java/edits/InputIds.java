package edits;

public class InputIds {
    /** Id part of the profile edit name input: with the literals it makes the pinned id. */
    public static Integer key() {
        return 0x1ade34;
    }
}
