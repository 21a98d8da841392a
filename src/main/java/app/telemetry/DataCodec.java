/*
 * Offers the same XOR and hex decoders as its sibling codecs, plus computeCode, which XORs
 * DecoderSeedPart.intOrZero of a fixed key with a fixed mask.
 */
package app.telemetry;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class DataCodec {
    public static boolean initialized;

    /**
     * Length 0 yields an empty string; a negative length throws before any read.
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
        // keys ends up as the digits 0 through e, so indexOf maps a hex char to its value; result
        // gets i ^ a random 0 to 9 appended, so the XOR mask differs from call to call.
        for (int i = 0; i < 15; i++) {
            keys = keys + Integer.toHexString(i);
            result = result + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            baos.write((keys.indexOf(hex.charAt(i2)) << 4) | keys.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] data = baos.toByteArray();
        int length = data.length;
        int resultLen = result.length();
        for (int i4 = 0; i4 < length; i4++) {
            data[i4] = (byte) (data[i4] ^ result.charAt(i4 % resultLen));
        }
        // never ends once data holds two or more bytes
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static int computeCode() {
        return DecoderSeedPart.intOrZero("\u06e6\u06e4\u06e2") ^ 0x1ac1d9;
    }
}
