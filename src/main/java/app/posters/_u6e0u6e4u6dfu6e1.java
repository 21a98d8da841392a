package app.posters;

public class _u6e0u6e4u6dfu6e1 {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۠ۤۢ۟() {
        return 0x00008659;
    }
}
