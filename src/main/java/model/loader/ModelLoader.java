package model.loader;

public class ModelLoader {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x001AC491;
    }
}
