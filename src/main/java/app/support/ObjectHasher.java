package app.support;

public class ObjectHasher {

    /** XOR part of a resource id: a number passed in is used as it is; anything else adds nothing. */
    public static int hash(Object part) {
        return part instanceof Integer ? (Integer) part : 0;
    }
}
