/*
 * Writes one byte, the low eight bits of b, to a byte array stream.
 */
package flags;

import java.io.ByteArrayOutputStream;

public class PlayerFlags {

    public static void write(Object stream, int b) {
        ((ByteArrayOutputStream) stream).write(b);
    }
}
