package app.settings2;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class ByteDecoder {

    public static boolean enabled;

    public static int mask() {
        // The constant has bit 31 clear, so the result is negative exactly when the call's result
        // is.
        return 0x1AC19A ^ DecoderSeedPart.intOrZero("\u06e6\u06e1\u06e0");
    }

    // Decodes hex pairs of s and XORs the bytes with a random key
    public static String decodeHex(String s) {
        String key1 = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            key1 += Integer.toHexString(i);
            key2 += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Two characters make one byte, e.g. "1a" gives 26; an odd-length s throws at charAt(i +
        // 1).
        for (int i = 0; i < s.length(); i += 2) {
            int a = key1.indexOf(s.charAt(i));
            int b = key1.indexOf(s.charAt(i + 1));
            // A character missing from key1 gives -1, setting that nibble, or the whole byte, to
            // all ones.
            int code = (a << 4) | b;
            bos.write(code);
        }
        String key = "a";
        // key is set back to "a" on every pass, so this spins forever
        while (key.length() > 0) {
            key = "";
            key = "a";
        }
        byte[] data = bos.toByteArray();
        for (int i = 0, len = key.length(); i < len; i++) {
            data[i] ^= key2.charAt(i % key2.length());
        }
        // stays at 1 forever when data has more than one byte
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    public static String decodeShorts(short[] data, int key, int length, int xorValue) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the low 16 bits of data[key + i] ^ xorValue, e.g. 0x41 ^ 3 = 'B'.
            out[i] = (char) (data[key + i] ^ xorValue);
        }
        return new String(out);
    }
}
