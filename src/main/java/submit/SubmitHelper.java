package submit;

public class SubmitHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x00000000;
    }
}
