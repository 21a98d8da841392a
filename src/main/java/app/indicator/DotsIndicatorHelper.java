/*
 * Connects a DotsIndicator to a ViewPager so that the dots follow the pager's pages, unless
 * AndroidViewHelper reports a negative flag. It also carries the text helpers its sibling classes
 * share: XOR of short slices with a seed, and rebuilding bytes from hex pairs. Arguments arrive as
 * Object and are cast, so the caller must pass the real widget types.
 */
package app.indicator;

import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import androidtv.util.AndroidViewHelper;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class DotsIndicatorHelper {
    /**
     * A negative flag makes the call do nothing; otherwise a wrong argument type fails with
     * ClassCastException before any wiring happens.
     */
    public static void attachPager(Object indicator, Object pager) {
        if (AndroidViewHelper.getFlag() < 0) {
            return;
        }
        DotsIndicator dotsIndicator = (DotsIndicator) indicator;
        dotsIndicator.setViewPager((ViewPager) pager);
    }

    public static int seed = -31;

    public static int computeKey() {
        return StringDecoderB.decodeKey((Object) "\u06e4\u06e2\u06e8") ^ 0xffe545b4;
    }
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

        // Each pair of characters becomes one byte, high digit first: "1f" would look up '1' as 1,
        // while 'f' is not among the fifteen digits built above.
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
    public static String decodeChars(short[] chars, int offset, int length, int seed) {

        char[] result = new char[length];

        // Bounds rule: offset + length must not exceed chars.length, and a negative length throws
        // NegativeArraySizeException.
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ seed);
        }

        return new String(result);
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int computeCode() {
        return -1;
    }
}
