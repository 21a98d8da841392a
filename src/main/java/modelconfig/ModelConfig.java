package modelconfig;

import java.util.Iterator;
public class ModelConfig {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decodeString(short[] data, int offset, int length, int key) {
        return "";
    }

    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x001A412F;
    }


}
