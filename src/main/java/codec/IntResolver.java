package codec;

public class IntResolver {
    /** The number an id part stands for. */
    public static int resolve(Object part) {
        return (Integer) part;
    }
}
