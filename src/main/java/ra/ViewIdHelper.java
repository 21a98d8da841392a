package ra;

public class ViewIdHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object currentId() {
        return 0x001ACE37;
    }
}
