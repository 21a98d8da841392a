package layout;

public class LayoutIdPart {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x001036F2;
    }
}
