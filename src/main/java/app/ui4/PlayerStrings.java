/*
 * Static helpers that turn XOR-coded short arrays and hex text into strings, and compute an
 * integer code from DecoderSeedPart.
 */
package app.ui4;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class PlayerStrings {
    public static int offset = -22;

    /**
     * Each char is arr[start+i] XOR key kept to 16 bits; a start+len past the array end throws.
     */
    public static String decodeChars(short[] arr, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (arr[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeCode() {
        return 0xffe5495a ^ DecoderSeedPart.intOrZero("\u06e3\u06e3\u06e0");
    }

    public static String decodeHexXor(String hexStr) {
        String chars = "";
        String xorKey = "";
        // chars ends as the hex digits 0 to e; each key entry is a random 0-9 XOR i written in
        // decimal, so 5 XOR 3 adds "6".
        for (int i = 0; i < 15; i++) {
            chars += Integer.toHexString(i);
            xorKey += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i += 2) {
            // Two hex digits form one byte; for example, "4a" gives 4<<4 | 10 = 74, and an odd
            // input length throws.
            int index = (chars.indexOf(hexStr.charAt(i)) << 4) | chars.indexOf(hexStr.charAt(i + 1));
            out.write(index);
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = xorKey.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLen);
        }
        // i 每轮都被置为 1：字节数不少于 2 时此循环不会退出
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

}
