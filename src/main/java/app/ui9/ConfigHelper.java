/*
 * Static helpers that read an integer from another class and, by its sign, return a value or a
 * fallback of null or zero. The values are an ApiEndpoints string, a cached File or a string's
 * length. The file also carries the shorts-to-chars XOR decoder, a hex/XOR string decoder, an
 * XOR-derived int and three plain length wrappers. No method here reads the public enabled field.
 */
package app.ui9;

import androidx.vectordrawable.graphics.drawable.FormFieldCalls;

import com.daimajia.androidanimations.library.specials.in.ConstantOneGate;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.api.ApiEndpoints;

import app.posters.HomeFragment4;

import app.settings2.TvSettings;

import app.support.StringDecoderB;

import app.runtime.RuntimeHelper;

public class ConfigHelper {
    public static boolean enabled = true;

    /**
     * XORs each of length shorts from data[offset] onward with key and returns them as chars.
     * Reading past the array end throws.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    // Hex-decodes the input and XORs it with a randomly built digit key
    public static String decodeString(String input) {
        String hexDigits = "";
        String key = "";

        // Builds the digit table "0" to "e" and a per-call random key of 15 entries, each i XOR a
        // random digit.
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ (int) (Math.random() * 10.0D)).toString();
        }

        while (hexDigits.length() > 0) {
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

        // Each pair of characters makes one byte: the first's index in hexDigits is the high
        // nibble, the second's the low. For example, "4a" gives 4<<4|10 = 0x4a. A character not in
        // the table gives index -1, and write keeps only the low eight bits.
        for (int i = 0; i < input.length(); i += 2) {
            stream.write(hexDigits.indexOf(input.charAt(i + 0)) << 4 | hexDigits.indexOf(input.charAt(i + 1)));
        }

        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();

        for (int j = 0; j < length; ++j) {
            bytes[j] = (byte) (bytes[j] ^ key.charAt(j % keyLength));
        }

        // Decoded with the platform default charset.
        return new String(bytes);
    }

    public static String resolveSerieFilters() {
        int rank = TvSettings.getRank();
        if (rank > 0) {
            return ApiEndpoints.serieFilters;
        } else {
            return null;
        }
    }

    /**
     * Returns 0 both for an empty string and when the flag is positive, so callers cannot tell the
     * two apart. Otherwise a non-String target throws ClassCastException.
     */
    public static int getStringLength(Object target) {
        int flag = FormFieldCalls.minusOneGate();
        if (flag <= 0) {
            String s = (String) target;
            return s.length();
        } else {
            return 0;
        }
    }

    public static String resolveUserTransaction() {
        int count = ConstantOneGate.oneGate();
        if (count > 0) {
            return ApiEndpoints.userTransaction;
        } else {
            return null;
        }
    }

    /**
     * Returns the static HomeFragment4.cacheFile, which may itself be null, only when the total is
     * positive.
     */
    public static File getCacheFile() {
        int total = RuntimeHelper.getTotal();
        if (total > 0) {
            File f = HomeFragment4.cacheFile;
            return f;
        } else {
            return null;
        }
    }

    /**
     * The constant has its top bit set, so the result is negative whenever the decoded int's top
     * bit is clear.
     */
    public static int computeFlags() {
        int seed = StringDecoderB.decode((Object) "\u06e2\u06e1\u06e7");
        return seed ^ 0xffe54d3e;
    }

    /**
     * This and the next two methods are identical length wrappers; each throws
     * NullPointerException on null text.
     */
    public static int length(String text) {
        return text.length();
    }

    public static int charCount(String text) {
        return text.length();
    }

    public static int lengthOf(String text) {
        return text.length();
    }
}
