package holders;

public class IdHolder {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object id() {
        return 0x00000000;
    }
}
