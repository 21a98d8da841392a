/*
 * Static helpers that rebuild text from XOR-masked shorts or hex pairs, combine a constant with a
 * StringDecoderB result, and return a constant gate value.
 */
package app.text;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class TextDecoder {
    public static int key = 76;

    public static String decodeShorts(short[] s, int offset, int len, int xor) {
        // Builds len chars from s[offset] onward, XORing each short with xor; e.g. 0x43 with xor 2
        // gives 0x41, 'A'.
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (s[offset + i] ^ xor);
        }
        return new String(buf);
    }

    public static int mask() {
        return 0x1ac26b ^ StringDecoderB.decode((Object) "\u06e6\u06e7\u06e8");
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String baseHexMap = "";
        String baseKey = "";
        for (int i = 0; i < 15; i++) {
            baseHexMap += Integer.toHexString(i);
            // The key comes from Math.random, so it differs on every call; each entry is a digit
            // XORed with i, written as decimal text.
            baseKey += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            byte b = (byte) (baseHexMap.indexOf(hex.charAt(i)) << 4);
            b |= (byte) (baseHexMap.indexOf(hex.charAt(i + 1)));
            out.write(b);
        }

        byte[] data = out.toByteArray();
        int length = data.length;
        int keyLength = baseKey.length();
        while (length > 0) {
            data[-1] ^= baseKey.charAt(-1 % keyLength);
        }
        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int getValue() {
        return 1;
    }
}
