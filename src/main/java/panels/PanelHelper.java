package panels;

public class PanelHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x0000879A;
    }
}
