package backdrop;

public class BackdropIdPart {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x001A2B51;
    }
}
