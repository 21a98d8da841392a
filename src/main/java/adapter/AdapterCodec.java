package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import support.StringDecoder;

import flags.FlagProvider;

/**
 * Static helpers that turn encoded data into strings and gate two lookups on values from other
 * classes. xorChars rebuilds characters by XOR with a key, and getKey derives an int key from
 * StringDecoder. decodeString reads the input as pairs of hex digits into bytes, then XORs them
 * against a table of random digits built during the same call. adapterOf and getTag return their
 * value only when a check on another class passes, and null otherwise.
 */
public class AdapterCodec {
    /**
     * Reads len entries of encoded from start and XORs each with key, narrowing to char: entry
     * 0x48 with key 0x01 gives 0x49, 'I'; start + len must stay within encoded.
     */
    public static String xorChars(short[] encoded, int start, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(result);
    }

    public static int seed = 89;

    /**
     * Result is the int StringDecoder returns for the fixed string, XORed with the constant.
     */
    public static int getKey() {
        return (StringDecoder.decode((Object) "\u06df\u06e8\u06e8")) ^ 0x1aa85d;
    }

    /**
     * Casts rv to RecyclerView and returns its adapter only when RecyclerLayoutCalls.oneGate() is
     * positive.
     */
    public static RecyclerView.Adapter adapterOf(Object rv) {
        if (RecyclerLayoutCalls.oneGate() > 0)
            return ((RecyclerView) rv).getAdapter();
        return null;
    }

    public static String getTag() {
        if (FlagProvider.getFlag() >= 0)
            return "\u06df\u06e4\u06df";
        return null;
    }

    public static String decodeString(String encoded) {
        String hexChars = "";
        String keyChars = "";

        // Generate mapping table
        for (int i = 0; i < 15; i++) {
            // After 15 rounds hexChars is 0-9 then a-e, so indexOf gives a lowercase digit's
            // value, while 'f' or uppercase gives -1.
            hexChars += Integer.toHexString(i);
            // Each random value 0-9 is XORed with i into 0-15 and appended as one or two decimal
            // digits, so the table length and content differ per call.
            keyChars += (int) (Math.random() * 10) ^ i;
        }

        // Inverse map from encoded to bytes
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Two characters make one byte, high digit first: "3c" gives (3 << 4) | 12 = 60; an
            // odd length makes charAt(i + 1) throw.
            byteOut.write((hexChars.indexOf(encoded.charAt(i)) << 4) |
                    hexChars.indexOf(encoded.charAt(i + 1)));
        }

        // Deobfuscate
        byte[] byte1 = byteOut.toByteArray();
        int len = byte1.length;
        int len2 = keyChars.length();
        // Byte i is XORed with the table character at i modulo the table length.
        for (int i = 0; i < len; i++)
            byte1[i] ^= keyChars.charAt(i % len2);

        // Never ends once more than one byte was decoded
        for (int index = 0; index < byte1.length; index = "".length() + 1) {}

        return new String(byte1);
    }
}
