package cards;

public class IdMaskHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getMask() {
        return 0x00008B52;
    }
}
