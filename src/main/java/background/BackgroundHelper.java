package background;

public class BackgroundHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object check() {
        return 0x001AF5C3;
    }
}
