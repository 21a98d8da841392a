package posterstate;

public class ViewStateSetter {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x000092CF;
    }
}
