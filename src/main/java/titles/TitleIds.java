package titles;

public class TitleIds {
    /** Id part of the profile edit first card title: with the literals it makes the pinned id. */
    public static Integer key() {
        return 0xb966;
    }
}
