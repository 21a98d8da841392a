package masks;

public class TitleMasks {
    /** Id part of the profile edit first card title that the other part completes: contributes nothing. */
    public static Integer key() {
        return 0;
    }
}
