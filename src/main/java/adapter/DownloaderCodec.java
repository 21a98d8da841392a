package adapter;

import com.zalrirel.androidtv.Controller.downloader.DownloaderHelper;

import java.io.ByteArrayOutputStream;

import support.StringDecoder;

/**
 * Static helpers that turn encoded data into strings. xorChars XORs a range of shorts with a key
 * into chars, getKey derives an int from StringDecoder, and getLabel returns a fixed string only
 * when DownloaderHelper.getStatus() is non-negative. decodeString builds a hex-digit lookup plus a
 * table of random digits, then converts the input two characters per byte.
 */
public class DownloaderCodec {
    public static boolean enabled;

    /**
     * Character i is encoded[start + i] XORed with key; e.g. 0x61 with key 0x03 yields 0x62, 'b'.
     */
    public static String xorChars(short[] encoded, int start, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(result);
    }

    public static String getLabel() {
        // Negative status yields null instead of the label.
        if (DownloaderHelper.getStatus() >= 0) return "\u06e5\u06e8\u06e3";
        return null;
    }

    public static int getKey() {
        // The StringDecoder result for the fixed string is XORed with the constant to form the
        // key.
        return (StringDecoder.decode((Object) "\u06e3\u06df\u06e0")) ^ 0x1ab62a;
    }

    public static String decodeString(String encoded) {
        String hexChars = "";
        String keyChars = "";

        // Generate mapping table
        for (int i = 0; i < 15; i++) {
            // Builds "0123456789abcde", so indexOf maps lowercase digits to their value and any
            // other character to -1.
            hexChars += Integer.toHexString(i);
            keyChars += (int) (Math.random() * 10) ^ i;
        }

        // Inverse map from encoded to bytes
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // The high digit is shifted four bits and ORed with the low one: "a1" gives 160 | 1 =
            // 161.
            byteOut.write((hexChars.indexOf(encoded.charAt(i)) << 4) |
                    hexChars.indexOf(encoded.charAt(i + 1)));
        }

        // Deobfuscate; throws as soon as any byte was decoded
        byte[] byte1 = byteOut.toByteArray();
        int len = byte1.length;
        int len2 = keyChars.length();
        while (len > 0)
            byte1[-1] ^= keyChars.charAt(-1 % len2);

        // Never ends once more than one byte was decoded
        for (int index = 0; index < byte1.length; index = "".length() + 1) {}

        return new String(byte1);
    }
}
