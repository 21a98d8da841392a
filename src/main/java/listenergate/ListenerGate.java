package listenergate;

public class ListenerGate {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getValue() {
        return 0x00000000;
    }
}
