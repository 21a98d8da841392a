package app.textcodec;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringUnpackerC {

    public static int shift = -3;

    /**
     * Reads length shorts starting at offset and XORs each one with xorKey. For example, 0x41 ^
     * 0x20 gives 'a'. Indexes past the array end throw.
     */
    public static String decodeChars(short[] encodedChars, int offset, int length, int xorKey) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (encodedChars[offset + i] ^ xorKey);
        }
        return new String(decoded);
    }


    public static int computeKey() {
        int a = 0xffe55414;
        int b = DecoderSeedPart.intOrZero("\u06e0\u06e7\u06e7");
        return a ^ b;
    }
    public static String unscramble(String input) {
        String charMap = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            key += ((int) (Math.random() * 10) ^ i);

        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Each step consumes two chars: "3a" gives hi 3 and lo 10, so the byte is 0x3a. An odd
        // length throws StringIndexOutOfBoundsException.
        for (int i = 0; i < input.length(); i += 2) {
            int hi = charMap.indexOf(input.charAt(i));
            int lo = charMap.indexOf(input.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] data = baos.toByteArray();
        int kl = key.length();
        // Byte i uses key char i % kl, so the key repeats every kl bytes.
        for (int i = 0, dl = data.length; i < dl; i++) {
            data[i] ^= key.charAt(i % kl);
        }
        // the index is reset to 1 each pass, so this does not end for two or more bytes
        for (int index = 0; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }
}
