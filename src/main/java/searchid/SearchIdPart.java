package searchid;

public class SearchIdPart {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x0000E575;
    }
}
