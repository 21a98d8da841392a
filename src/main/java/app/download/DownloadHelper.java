/*
 * Builds OkHttp request bodies from a file behind a configuration gate, and offers small text
 * helpers. create forwards to createTask, so both share one gate: a body is produced only when
 * ConfigGate.getLevel() is zero or below, and otherwise the caller gets null. decodeChars turns a
 * slice of shorts into a String by XOR with a seed. getLabel returns a fixed label only while
 * StateGate reports a positive state.
 */
package app.download;

import app.support.StringDecoderB;

import app.config.ConfigGate;

import app.state.StateGate;

import java.io.ByteArrayOutputStream;
import java.io.File;

import okhttp3.MediaType;

import okhttp3.RequestBody;

public class DownloadHelper {
    /**
     * The result depends wholly on StringDecoderB.decodeKey; the constant only flips bits of it by
     * XOR.
     */
    public static int computeKey() {
        return StringDecoderB.decodeKey((Object) "\u06e5\u06e5\u06e3") ^ 0xffe541bd;
    }

    public static int seed = 89;

    public static String decodeString(String encoded) {

        String hex = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            keyChars += i ^ (int) (10 * Math.random());
        }

        while (hex.length() > 0) {

        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);

        for (int i = 0; i < encoded.length(); i += 2) {
            int high = hex.indexOf(encoded.charAt(i));
            int low = hex.indexOf(encoded.charAt(i + 1));
            out.write((high << 4) | low);
        }

        byte[] decoded = out.toByteArray();

        for (int i = 0, len = decoded.length, keyLen = keyChars.length(); i < len; i++) {
            decoded[i] ^= keyChars.charAt(i % keyLen);
        }

        return new String(decoded);
    }
    /**
     * Each of the length shorts from offset is XORed with seed and narrowed to a char, e.g. 100 ^
     * 5 = 97 gives 'a'. offset + length must stay within the array or an
     * ArrayIndexOutOfBoundsException is thrown, and a length of zero yields an empty string.
     */
    public static String decodeChars(short[] chars, int offset, int length, int seed) {

        char[] result = new char[length];

        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ seed);
        }

        return new String(result);
    }
    /**
     * Callers must handle null, which comes back whenever StateGate.getState() is zero or
     * negative.
     */
    public static String getLabel() {
        if (StateGate.getState() > 0) {
            return "\u06e4\u06e3\u06df";
        }
        return null;
    }
    /**
     * Parameters are typed Object and cast inside, so a wrong argument type fails with
     * ClassCastException only once the gate lets the call through.
     */
    public static RequestBody createTask(Object config, Object file) {
        if (ConfigGate.getLevel() <= 0) {
            return RequestBody.create((MediaType) config, (File) file);
        }
        return null;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int probe() {
        return -1;
    }

    /** The picture's request body (see createTask). */
    public static RequestBody create(MediaType type, File file) {
        return createTask(type, file);
    }
}
