package app.codec;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class PackedStringDecoder {
    public static int offset = 26;

    // XORs each char of the packed range with the key
    public static String decodeShorts(short[] packed, int offset, int length, int key) {
        // The offset parameter shadows the static field of the same name; only the argument is
        // used here.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is packed[offset + i] XOR key, cut to 16 bits; 0x41 ^ 3 gives 'B'.
            result[i] = (char) (packed[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int keyHash() {
        return DecoderSeedPart.intOrZero("\u06e6\u06e4\u06e7") ^ 0x1ac1e8;
    }

    // Hex-decodes the input and XORs it with freshly generated random digits
    public static String decodeString(String encoded) {
        String hexDigits = "";
        String noise = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            // With entries in 0..15, noise holds at least 15 chars, so the modulo below is
            // defined.
            noise += (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Each byte takes two input chars, high digit first; an odd-length string throws on
            // its last pair.
            out.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        // the marker is always reset to a non-empty value, so this loop does not end
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int noiseLength = noise.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= noise.charAt(i % noiseLength);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

}
