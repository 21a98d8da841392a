package app.io;

public final class ByteArrays {

    private ByteArrays() {}

    /** A copy of the array, so later writes to the original don't reach it. */
    public static byte[] copy(byte[] bytes) {
        return bytes.clone();
    }
}
