package screen;

public class ScreenUtils {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int getOffset() {
        return -1;
    }
}
