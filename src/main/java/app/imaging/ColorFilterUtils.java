package app.imaging;

public class ColorFilterUtils {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int probeValue() {
        return -1;
    }
}
