package order;

public class OrderProbe {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object current() {
        return 0x001AB531;
    }
}
