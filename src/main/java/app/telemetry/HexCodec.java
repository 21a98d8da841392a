/*
 * Holds the shared XOR-by-key decoder, a hex decoder and a computeCode that masks a
 * DecoderSeedPart value; none of these methods read the active flag.
 */
package app.telemetry;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class HexCodec {
    public static boolean active;

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeCode() {
        return DecoderSeedPart.intOrZero("\u06e4\u06df\u06e2") ^ 0x1ab9f7;
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String keys = "";
        String result = "";
        for (int i = 0; i < 15; i++) {
            keys = keys + Integer.toHexString(i);
            result = result + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            // A char outside 0 through e gives -1 from indexOf, and write keeps only the low byte
            // of (-1 << 4) | x, so bad input turns into bytes silently.
            baos.write((keys.indexOf(hex.charAt(i2)) << 4) | keys.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] data = baos.toByteArray();
        int length = data.length;
        int resultLen = result.length();
        // index -1 always throws once data is non-empty
        while (length > 0) {
            data[-1] ^= result.charAt(-1 % resultLen);
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }
}
