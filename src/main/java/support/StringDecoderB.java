package support;

public class StringDecoderB {

    /** XOR part of a resource id: a number passed in is used as it is; anything else adds nothing. */
    public static int intValue(Object part) {
        return part instanceof Integer ? (Integer) part : 0;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int level() {
        return 1;
    }
}
