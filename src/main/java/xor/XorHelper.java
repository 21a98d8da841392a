package xor;

public class XorHelper {

    /** XOR part of a resource id: a number passed in is used as it is; gates (-1, 0, 1) and anything else add nothing. */
    public static int adjust(Object part) {
        int value = part instanceof Integer ? (Integer) part : 0;
        return value >= -1 && value <= 1 ? 0 : value;
    }
}
