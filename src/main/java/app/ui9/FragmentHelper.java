/*
 * Static helpers that gate a String cast or a fragment launch on an integer from another class.
 * Alongside sit the shorts-to-chars XOR decoder, a hex/XOR string decoder, an XOR-derived int and
 * two constant gates. startFragmentActivity launches only when OrderProbe.getValue() is not
 * positive, while startActivity and launch cast and launch with no check.
 */
package app.ui9;

import android.content.Intent;

import androidx.core.content.InviteCodeIdParts;
import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import app.probe.OrderProbe;

public class FragmentHelper {
    public static int seed = -47;

    /**
     * XORs length shorts from data[offset] with key into chars; reading past the array end throws.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    /**
     * toString on a String returns the same string, so this is a cast gated on a negative flag. A
     * zero or positive flag gives null.
     */
    public static String getStringOrNull(Object target) {
        int flag = InviteCodeIdParts.minusOneGate();
        if (flag < 0) {
            String s = (String) target;
            return s.toString();
        } else {
            return null;
        }
    }

    // Hex-decodes the input and XORs it with a randomly built digit key
    public static String decodeString(String input) {
        int pos = 0;
        String hexDigits = "";
        String key = "";

        // Digit table "0" to "e" and a random key built anew on each call.
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ (int) (Math.random() * 10.0D)).toString();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

        // Two input characters become one byte, high nibble first: "4a" gives 0x4a. An odd-length
        // input throws on the final charAt.
        for (int i = 0; i < input.length(); i += 2) {
            stream.write(hexDigits.indexOf(input.charAt(i + 0)) << 4 | hexDigits.indexOf(input.charAt(i + 1)));
        }

        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();

        // Key characters are reused cyclically by j % keyLength.
        for (int j = 0; j < length; ++j) {
            bytes[j] = (byte) (bytes[j] ^ key.charAt(j % keyLength));
        }

        for (; pos < bytes.length; pos = "".length() + 1) {
        }

        return new String(bytes);
    }

    /**
     * Decoded int XOR 0xdc47; the local seed shadows the static field.
     */
    public static int computeCode() {
        int seed = StringDecoderB.decode((Object) "\u06e3\u06e0");
        return 0xdc47 ^ seed;
    }

    /**
     * Both arguments are cast, so wrong types throw ClassCastException. A positive value makes the
     * call do nothing.
     */
    public static void startFragmentActivity(Object target, Object intent) {
        int value = OrderProbe.getValue();
        if (value <= 0) {
            Fragment fragment = (Fragment) target;
            fragment.startActivity((Intent) intent);
        }
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int state() {
        return 0;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int probeValue() {
        return 1;
    }

    /**
     * No gate: the fragment is cast and started directly.
     */
    public static void startActivity(Object fragment, Intent intent) {
        ((Fragment) fragment).startActivity(intent);
    }

    /** fragment.startActivity(intent). */
    public static void launch(Object fragment, Intent intent) {
        ((Fragment) fragment).startActivity(intent);
    }
}
