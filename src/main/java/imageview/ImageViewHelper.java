package imageview;

public class ImageViewHelper {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int guardValue() {
        return -1;
    }
}
