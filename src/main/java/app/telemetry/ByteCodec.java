/*
 * Turns encoded data into strings: decodeShorts XORs each short with one key, decodeHex reads hex
 * pairs into bytes and XORs them with a digit string built per call, and computeCode masks a value
 * from DecoderSeedPart.
 */
package app.telemetry;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class ByteCodec {
    public static boolean enabled = true;

    /**
     * Each char is data[offset + i] ^ key kept to 16 bits, e.g. 0x61 ^ 0x03 gives 'b'; a range
     * that runs past the array end throws.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String keys = "";
        String result = "";
        for (int i = 0; i < 15; i++) {
            keys = keys + Integer.toHexString(i);
            result = result + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            // Each pair becomes high digit times 16 plus low digit, e.g. "3a" gives 58; an
            // odd-length hex throws on the missing second char.
            baos.write((keys.indexOf(hex.charAt(i2)) << 4) | keys.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] data = baos.toByteArray();
        String port = "a";
        // never ends: port is set back to "a" on every pass
        while (port.length() > 0) {
            port = "";
            if ("".length() == 0) {
                port = "a";
            }
        }
        int length = port.length();
        int resultLen = result.length();
        for (int i4 = 0; i4 < length; i4++) {
            data[i4] = (byte) (data[i4] ^ result.charAt(i4 % resultLen));
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static int computeCode() {
        return DecoderSeedPart.intOrZero("\u06e4\u06e3\u06e2") ^ 0xffe5458c;
    }
}
