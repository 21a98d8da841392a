package ids;

public class IdConstants {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getMask() {
        return 0x00009A32;
    }
}
