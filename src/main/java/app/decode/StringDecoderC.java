/*
 * Static helpers that turn data back into text: an XOR char decoder, a derived magic number, and a
 * hex decoder that XORs its bytes against a generated key.
 */
package app.decode;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoderC {
    public static int shift = -28;

    public static String decodeChars(short[] data, int offset, int count, int key) {
        var out = new char[count];
        for (int i = 0; i < count; i++) out[i] = (char)(data[offset+i] ^ key);
        return new String(out);
    }

    /**
     * The result is the constant XOR the looked-up value, so a zero lookup returns the constant
     * unchanged.
     */
    public static int magic() {
        return 0x001AC9E9 ^ DecoderSeedPart.intOrZero("\u06e8\u06e8\u06e8");
    }

    public static String decodeHex(String H) {
        var HEX = ""; var KEY = "";
        for (var i = 0; i < 15; i++) {
            HEX += Integer.toHexString(i);
            KEY += (i ^ ((int)(Math.random()*10)));
        }
        var out = new ByteArrayOutputStream(H.length()/2);
        for (var i = 0; i < H.length(); i += 2) {
            out.write((HEX.indexOf(H.charAt(i)) << 4) | HEX.indexOf(H.charAt(i+1)));
        }
        var B = out.toByteArray(); var n = B.length;
        // In B[_x] ^= ..., the index is taken before _x++ runs, so byte i meets KEY's char at i
        // mod klen.
        var klen = KEY.length(); var _x = 0;
        while (_x < n) B[_x] ^= KEY.charAt(_x++ % klen);
        // The index is reset to 1 on every pass, so this only ends for fewer than two bytes.
        for (var i = 0; i < B.length; i = "".length() + 1) {}
        return new String(B);
    }
}
