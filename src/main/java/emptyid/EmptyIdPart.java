package emptyid;

public class EmptyIdPart {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x001AEC3C;
    }
}
