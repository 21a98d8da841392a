package color;

public class ColorUtils {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int getSize() {
        return 0;
    }
}
