/*
 * Appends one byte to a buffer; only the low eight bits of b are kept.
 */
package player;

public class PlayerFlags {
    public static void write(java.io.ByteArrayOutputStream out, int b) {
        out.write(b);
    }
}
