package text;

import androidx.loader.app.CountTextGate;

import com.google.android.material.textview.DecoderStateGate;

import java.io.ByteArrayOutputStream;

import support.CodeDeriver;

import sign.SignProbe;

/**
 * Utility class for decoding obfuscated/encoded strings.
 */
public class StringDecoderF {
    public static boolean active = true;

    /**
     * XORs {@code length} values of {@code data}, starting at {@code offset},
     * with {@code key} and returns them as a String.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // Each char is the low 16 bits of data[offset + x] XOR key, so 0x0041 ^ 0x0020 gives
        // 0x0061. A negative length or a range past data throws.
        char[] chars = new char[length];
        for (int x = 0; x < length; x++) { chars[x] = (char)(data[offset + x] ^ key); }
        return new String(chars);
    }

    /**
     * Returns the fixed label when the probe is zero or more, otherwise null. Callers must handle
     * null.
     */
    public static String loaderTag() {
        if (CountTextGate.oneGate() >= 0) return
            "\u06E7" +
            "\u06E4" +
            "\u06E4";
        return null;
    }

    /**
     * The result is this constant XOR CodeDeriver.derive applied to the three-character key.
     */
    public static int computeToken() {
        return 0xffe55088 ^
                   CodeDeriver.derive((Object)(
               "\u06E1" +
               "\u06E7" +
               "\u06E4"
           ));
    }

    /**
     * Appends the text to the given StringBuilder and returns it when the
     * probe value is not positive; returns null otherwise.
     */
    public static StringBuilder appendText(Object result, Object text) {
        // append returns the same builder, so callers get result back. A null text is appended as
        // "null". A non-StringBuilder result throws ClassCastException.
        if (DecoderStateGate.zeroGate() <= 0) {
            return ((StringBuilder)result).append((String)text);
        }
        return null;
    }

    /**
     * Returns the fixed label only when the probe is zero or below. Any positive value gives null.
     */
    public static String signTag() {
        if (SignProbe.probe() <= 0) return
            "\u06E4" +
            "\u06E3" +
            "\u06E1";
        return null;
    }

    /**
     * Converts the hex string to bytes and XORs them with a string of random
     * digits. Never returns: the first loop below never ends.
     */
    public static String decodeHex(String hexString) {
        String hexCharString = "", randomString = "";
        // The alphabet runs "0" to "e". The random string grows by one or two characters per
        // index, so its length varies.
        for (int x = 0; x < 15; x++) {
            hexCharString =
                hexCharString + Integer.toHexString(x);
            randomString =
                randomString + ((int)(Math.random() * 10) ^ x);
        }
        // The digit alphabet is never empty, so this loops forever
        while (hexCharString.length() > 0) {}

        // Convert hex string into bytes
        ByteArrayOutputStream baos = new ByteArrayOutputStream(
            hexString.length() / 2
        );
        // Reads two characters per pass: "3a" becomes (3 << 4) | 10 = 58. An odd-length input
        // throws StringIndexOutOfBoundsException.
        for (int x = 0; x < hexString.length(); ) {
            baos.write(
                (hexCharString.indexOf(hexString.charAt(x++)) << 4) |
                (hexCharString.indexOf(hexString.charAt(x++)))
            );
        }
        byte[] buf = baos.toByteArray();
        // XOR the bytes with the random digit string
        int bufLen = buf.length;
        int randLen = randomString.length();
        for (int x = 0; x < bufLen; x++) {
            buf[x] ^= randomString.charAt(x % randLen);
        }
        return new String(buf);
    }

    /** Gate: tested <= 0. */
    public static int checkValue() {
        return 0;
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int level() {
        return 0;
    }
}
