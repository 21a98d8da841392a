package codes;

public class ObjectCodes {
    /** The number an id part stands for. */
    public static int codeOf(Object o) {
        return (Integer) o;
    }
}
