package extras;

public class InputMasks {
    /** Id part of the profile edit name input that the other part completes: contributes nothing. */
    public static Integer key() {
        return 0;
    }
}
