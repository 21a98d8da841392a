package animation;

public class AnimatorHelper {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int checkValue() {
        return 0;
    }
}
