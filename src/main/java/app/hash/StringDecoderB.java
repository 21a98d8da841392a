package app.hash;

public class StringDecoderB {
    /** The number an id part stands for. */
    public static int value(Object part) {
        return (Integer) part;
    }
}
