package app.nav;

import androidx.core.widget.NestedScrollView;

import app.check.ProviderCheck;

import app.config.ConfigProvider;

import app.decode.StringDecoderA;

import java.io.ByteArrayOutputStream;

import app.posters.DetailFragment;

import app.posters.HomeFragment3;

import app.support.StringDecoderB;

public class ResourceStringCodec {
    public static int seedC = 0x3B;

    public static int computeXorMask() {
        // The mask is the constant XORed with keyOf's result for the argument, which is passed as
        // an Object.
        return 0xffff2348 ^ StringDecoderB.keyOf((Object) "\u06e8\u06e3");
    }

    /**
     * Throws if len is negative or if offset + len runs past the end of arr.
     */
    public static java.lang.String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Only the low 16 bits survive the char cast, so key bits above 16 have no effect.
            out[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(out);
    }

    public static String labelOrNull() {
        int threshold = StringDecoderA.state();
        // Only a negative state yields the literal; zero or positive gives null.
        return threshold < 0 ? "\u06e4\u06e4\u06e5" : null;
    }

    public static java.lang.String decodeString(java.lang.String encoded) {
        // Builds a hex digit table and a random key, then hex-decodes the input.
        int index = 0;
        String hexDigits = "";
        String key = "";
        // Key length is at least 15, one or more digits per round, so the modulo below never
        // divides by zero.
        for (int pos = 0; pos < 15; pos++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(pos)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ pos).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // Two input characters form one byte: "0c" gives 0 << 4 | 12 = 12.
            stream.write(hexDigits.indexOf(encoded.charAt(pos)) << 4 | hexDigits.indexOf(encoded.charAt(pos + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int count = bytes.length;
        int keyLength = key.length();
        while (count > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static NestedScrollView getScrollView() {
        int threshold = ProviderCheck.state();
        // Hands back the shared field itself when state() <= 0 and null otherwise.
        return threshold <= 0 ? DetailFragment.scrollView : null;
    }

    /**
     * self must be a HomeFragment3; the cast and the call run only when state() >= 0.
     */
    public static void callSetupSlider(Object self) {
        int threshold = ConfigProvider.state();
        if (threshold >= 0) {
            ((HomeFragment3) self).setupSlider();
        }
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }

    /** The details screen's scroll view, which its action rows scroll back to the top. */
    public static NestedScrollView resource() {
        return DetailFragment.scrollView;
    }

    /** The details screen's scroll view (the FocusTab listeners scroll it back to the top). */
    public static NestedScrollView getDuration() {
        return DetailFragment.scrollView;
    }

    /** Unboxes an id part: ((Integer) value).intValue(). */
    public static int toInt(Object value) {
        return (Integer) value;
    }
}
