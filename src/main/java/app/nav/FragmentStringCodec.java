/*
 * Static helpers that turn short arrays or hex text into strings and hand out fixed values behind
 * numeric gates. Each gated method reads an int from another class and returns a fixed
 * three-character string, a transaction or null, depending on that int's sign. applyFragment
 * replaces the fragment in a container only when its gate is negative. The only state is the
 * public ready flag.
 */
package app.nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.signin.internal.PurchaseBodyTextGate;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import app.view.SliderHelper;

import app.ui7.PlayerHelper;

import app.manifest.SettingsJson;

public class FragmentStringCodec {
    public static boolean ready = true;

    /**
     * Copies len shorts starting at offset and XORs each with key, keeping the low 16 bits as a
     * char. For example, with key 0x20 the value 0x41 becomes 0x61. A len of 0 gives "", and
     * offset plus len past the array end throws.
     */
    public static java.lang.String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(out);
    }

    public static String nameOrNull() {
        // Returns the fixed string only when SliderHelper.computeMask is positive; zero or
        // negative gives null.
        int threshold = SliderHelper.computeMask();
        return threshold > 0 ? "\u06e6\u06e4\u06e7" : null;
    }

    public static String valueOrNull() {
        int threshold = SettingsJson.state();
        return threshold < 0 ? "\u06e8\u06e4\u06df" : null;
    }

    /**
     * Casts both objects, so arguments of the wrong type throw ClassCastException. It returns
     * whatever replace returns, and returns null when the gate is zero or above.
     */
    public static FragmentTransaction applyFragment(Object transaction, int containerId, Object fragment) {
        int threshold = PurchaseBodyTextGate.minusOneGate();
        if (threshold < 0) {
            return ((FragmentTransaction) transaction).replace(containerId, (Fragment) fragment);
        }
        return null;
    }

    public static int computeMask() {
        // XORs a constant with the int that StringDecoderB returns for a fixed key, so the result
        // changes whenever that lookup changes.
        return 0xffe54d71 ^ StringDecoderB.keyOf((Object) "\u06e2\u06e2\u06e1");
    }

    public static String labelOrNull() {
        int threshold = PlayerHelper.state();
        return threshold >= 0 ? "\u06e3\u06e7\u06e2" : null;
    }

    public static java.lang.String decodeString(java.lang.String encoded) {
        // Builds a hex digit table and a random key, then hex-decodes the input.
        int index = 0;
        String hexDigits = "";
        String key = "";
        // After 15 rounds hexDigits is "0123456789abcde", so indexOf gives a lowercase digit's
        // value. Key collects the decimal form of a random 0–9 digit XORed with each position, so
        // it is rebuilt on every call.
        for (int pos = 0; pos < 15; pos++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(pos)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ pos).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // Each pair of characters becomes one byte, with the first as the high nibble and the
            // second as the low. For example, "4a" gives 4<<4 | 10 = 0x4a. An odd-length input
            // throws at charAt(pos + 1).
            stream.write(hexDigits.indexOf(encoded.charAt(pos)) << 4 | hexDigits.indexOf(encoded.charAt(pos + 1)));
        }
        byte[] bytes = stream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int count = marker.length();
        int keyLength = key.length();
        // Each of the first count bytes is XORed with a key character, cycling through the key by
        // pos % keyLength.
        for (int pos = 0; pos < count; pos++) {
            bytes[pos] ^= key.charAt(pos % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x0000ECA0;
    }

    /** Gate: tested > 0; -1 makes every caller take its ordinary path. */
    public static int code() {
        return -1;
    }

    /** Id part of the request screen's first input that the other part completes: contributes nothing. */
    public static Integer instance() {
        return 0;
    }


}
